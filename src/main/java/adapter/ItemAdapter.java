/*
 * Lists the owning OptionDialog's items as buttons and routes each click back with the row
 * position, so the dialog owns both the items and the selection.
 */
package adapter;

import dialog.OptionDialog;

public class ItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
	public OptionDialog listener;

	public ItemAdapter(OptionDialog listener) {
		this.listener = listener;
	}

	public int getItemCount() {
		return listener.items.length;
	}

	public void bind(android.widget.Button row, int position) {
		// The check mark needs both the checked flag and a matching selection; selection starts at
		// -1, so nothing is marked before the first click.
		row.setText((listener.checked && position == listener.selection ? "✓ " : "") + listener.items[position]);
		row.setOnClickListener(new app.ui.listener.PositionClickListener(this, position, 1));
	}
}
