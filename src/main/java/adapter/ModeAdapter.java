package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import prefs.Prefs;

public final class ModeAdapter extends androidx.recyclerview.widget.RecyclerView.e_2 {
    static final String[] MODES = {"滚动", "顶部", "底部", "自定义"};
    public int mode = Integer.parseInt(Prefs.getString("danmu_mode", "0"));
    boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
        notifyChanged();
    }

    @Override
    public int b() {
        return MODES.length;
    }

    @Override
    public View createRow(Context context, int position) {
        var row = new Button(context);
        row.setText((position == mode ? "✓ " : "") + MODES[position]);
        row.setEnabled(active);
        row.setOnClickListener(v -> {
            mode = position;
            Prefs.putString("danmu_mode", "" + mode);
            notifyChanged();
        });
        return row;
    }
}
