package dialog;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ModeAdapter;

import app.ui.listener.ActionClickListener;

import yu.zhou.niu.bi.ui.Views;

public final class ModeDialog {
    public final ModeAdapter adapter = new ModeAdapter();
    public final Dialog dialog;

    public ModeDialog(android.content.Context context) {
        var layout = Views.column(context);
        Views.add(layout, new RecyclerView(context)).setAdapter(adapter);
        Views.button(layout, "应用", new ActionClickListener(this, 14));
        dialog = Views.show(layout);
    }
}
