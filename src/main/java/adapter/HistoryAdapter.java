package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import dialog.ConfirmDialog;

import java.util.*;

import prefs.Prefs;

import yu.zhou.niu.bi.ui.activity.VideoActivity;

public final class HistoryAdapter extends androidx.recyclerview.widget.RecyclerView.e_2 {
    public final List<String> items = load();
    public boolean editMode;

    static List<String> load() {
        String history = Prefs.getString("history", "");
        return new ArrayList<>(history.isEmpty() ? List.of() : Arrays.asList(history.split("\n")));
    }

    public static void record(String url) {
        List<String> items = load();
        items.remove(url);
        items.add(0, url);
        Prefs.putString("history", String.join("\n", items));
    }

    public void save() {
        Prefs.putString("history", String.join("\n", items));
        notifyChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyChanged();
    }

    @Override
    public int b() {
        return items.size();
    }

    @Override
    public View createRow(Context context, int position) {
        var row = new Button(context);
        row.setText((editMode ? "✕ " : "") + items.get(position));
        row.setOnClickListener(v -> {
            if (!editMode) {
                VideoActivity.start(context, items.get(position), false);
            } else {
                new ConfirmDialog(context, () -> {
                    items.remove(position);
                    save();
                });
            }
        });
        return row;
    }
}
