package click;

import android.content.DialogInterface;

import yu.zhou.niu.bi.ui.activity.HistoryActivity;

public final class ConfirmHandler implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        var adapter = ((HistoryActivity) target).adapter;
        adapter.items.clear();
        adapter.save();
        adapter.setEditMode(false);
    }
}
