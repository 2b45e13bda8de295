/*
 * A list dialog whose items and selection handler come from the hosting activity. show asks the
 * Listener for items, lists them through ItemAdapter and adds a confirm button, and a row tap
 * records its position in selection and redraws.
 */
package dialog;

import adapter.ItemAdapter;

public class OptionDialog extends yu.zhou.niu.bi.ui.Form {
	public interface Listener {
		String[] items();

		void onSelect(int position);
	}

	public Listener listener;
	public boolean checked;
	/**
	 * -1 means nothing was picked; HomeActivity treats it as a no-op and VideoActivity ignores
	 * negatives.
	 */
	public int selection = -1;
	public String[] items;
	ItemAdapter adapter = new ItemAdapter(this);

	public OptionDialog(android.app.Activity activity) {
		super(activity);
		// The activity must implement Listener or this cast throws.
		listener = (Listener) activity;
	}

	public void show() {
		// Items are fetched at show time rather than in the constructor, so they reflect current
		// state such as the player's loaded tracks.
		items = listener.items();
		add(new androidx.recyclerview.widget.RecyclerView(getContext())).setAdapter(adapter);
		button("确定", new app.ui.listener.DispatchClickListener(this, 15));
		super.show();
	}

	public void onItemClick(int position) {
		selection = position;
		adapter.notifyChanged();
	}
}
