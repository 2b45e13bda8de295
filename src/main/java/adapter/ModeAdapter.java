/*
 * Shows the four danmu display modes with a check on the stored one, and saves a choice to
 * preferences as soon as its row is tapped.
 */
package adapter;

import prefs.Prefs;

public class ModeAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
	static final String[] MODES = {"滚动", "顶部", "底部", "自定义"};
	/**
	 * The stored value is an index into MODES kept as a string; a missing key reads as 0, the
	 * first mode, and a non-numeric value makes parseInt throw.
	 */
	public int mode = Integer.parseInt(Prefs.getString("danmu_mode", "0"));
	boolean active = true;

	public void setActive(boolean active) {
		this.active = active;
		notifyChanged();
	}

	public int getItemCount() {
		return MODES.length;
	}

	public void bind(android.widget.Button row, int position) {
		row.setText((position == mode ? "✓ " : "") + MODES[position]);
		// Rows accept taps only while active is true; setActive redraws every row with the new
		// state.
		row.setEnabled(active);
		row.setOnClickListener(v -> {
			mode = position;
			Prefs.putString("danmu_mode", "" + mode);
			notifyChanged();
		});
	}
}
