/*
 * Dialog click handler that empties a HistoryActivity's list, saves the empty history and leaves
 * edit mode; target must be a HistoryActivity or the cast throws.
 */
package click;

import android.content.DialogInterface;

import yu.zhou.niu.bi.ui.activity.HistoryActivity;

public class ConfirmHandler implements DialogInterface.OnClickListener {
	public Object target;

	public ConfirmHandler(Object target, int kind) {
		this.target = target;
	}

	public void onClick(DialogInterface dialog, int which) {
		var adapter = ((HistoryActivity) target).adapter;
		adapter.items.clear();
		adapter.save();
		adapter.setEditMode(false);
	}
}
