/*
 * Keeps the play history in preferences as one newline-joined string, newest first, and shows each
 * URL as a button that plays it, or in edit mode asks before deleting it.
 */
package adapter;

import java.util.*;

import prefs.Prefs;

import yu.zhou.niu.bi.ui.activity.VideoActivity;

public class HistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
	public List<String> items = new ArrayList<>(Arrays.asList(Prefs.getString("history", "").split("\n")));
	public boolean editMode;

	{
		// Splitting an empty string yields one empty element, so removing it makes an empty
		// history a zero-length list.
		items.remove("");
	}

	/**
	 * Builds a throwaway adapter only to load the saved list, then moves url to the front so a
	 * repeat play is never duplicated: with "a\nb" saved, record("b") stores "b\na".
	 */
	public static void record(String url) {
		List<String> items = new HistoryAdapter().items;
		items.remove(url);
		items.add(0, url);
		Prefs.putString("history", String.join("\n", items));
	}

	/**
	 * Persists the current list and redraws it; every edit path must end here or the change is
	 * lost on the next load.
	 */
	public void save() {
		Prefs.putString("history", String.join("\n", items));
		notifyChanged();
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyChanged();
	}

	public int getItemCount() {
		return items.size();
	}

	public void bind(android.widget.Button row, int position) {
		row.setText((editMode ? "✕ " : "") + items.get(position));
		row.setOnClickListener(v -> {
			if (!editMode) {
				VideoActivity.start(v.getContext(), items.get(position), false);
			} else {
				new dialog.ConfirmDialog(v.getContext(), () -> {
					items.remove(position);
					save();
				});
			}
		});
	}
}
