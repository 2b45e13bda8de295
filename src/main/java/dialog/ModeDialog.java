/*
 * Shows the danmu mode list in a RecyclerView with an apply button; the adapter reads the stored
 * mode when the dialog is built.
 */
package dialog;

import adapter.ModeAdapter;

public class ModeDialog extends yu.zhou.niu.bi.ui.Form {
	public ModeAdapter adapter = new ModeAdapter();

	public ModeDialog(android.content.Context context) {
		super(context);
		add(new androidx.recyclerview.widget.RecyclerView(context)).setAdapter(adapter);
		button("应用", new app.ui.listener.ActionClickListener(this, 14));
		show();
	}
}
