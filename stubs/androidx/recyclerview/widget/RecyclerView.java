// Stand-in: androidx RecyclerView, a button per item.
package androidx.recyclerview.widget;

import android.widget.Button;

public class RecyclerView extends android.widget.LinearLayout {
	public RecyclerView(android.content.Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setAdapter(Adapter adapter) {
		adapter.view = this;
		adapter.notifyChanged();
	}

	/**
	 * Binds plain Buttons, unlike RecyclerView's generic, ViewHolder-based Adapter.
	 */
	public abstract static class Adapter {
		RecyclerView view;

		public abstract int getItemCount();

		public abstract void bind(Button row, int position);

		public void notifyChanged() {
			view.removeAllViews();
			for (int i = 0; i < getItemCount(); i++) {
				Button row = new Button(view.getContext());
				bind(row, i);
				view.addView(row);
			}
		}
	}
}
