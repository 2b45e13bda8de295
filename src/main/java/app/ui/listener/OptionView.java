/*
 * A horizontal row of buttons bound to one preference key, which is held in the view's tag. The
 * stored value is the index of the selected button, and onViewClick moves the selection and saves
 * the new index.
 */
package app.ui.listener;

import android.view.View;

import prefs.Prefs;

public class OptionView extends yu.zhou.niu.bi.ui.Form {
	public OptionView(android.content.Context context, String key, String... options) {
		super(context);
		setOrientation(HORIZONTAL);
		setTag(key);
		for (String text : options) {
			// getChildCount() - 1 is the index of the button just added, so stored "2" selects the
			// third button.
			button(text, new ActionClickListener(this, 1)).setSelected(getChildCount() - 1 == Integer.parseInt(Prefs.getString(key, "0")));
		}
	}

	public static void onViewClick(OptionView view, View clicked) {
		for (int i = 0; i < view.getChildCount(); i++) {
			view.getChildAt(i).setSelected(view.getChildAt(i) == clicked);
		}
		// The index is saved as a string so Prefs.getString can read it back.
		Prefs.putString((String) view.getTag(), "" + view.indexOfChild(clicked));
	}
}
