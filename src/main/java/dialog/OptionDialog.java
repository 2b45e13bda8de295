package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

import app.ui.listener.DispatchClickListener;

import yu.zhou.niu.bi.ui.Views;

public final class OptionDialog {
    public interface Listener {
        String[] items();

        void onSelect(int position);
    }

    public final Listener listener;
    public boolean checked;
    public int selection = -1;
    public Dialog dialog;
    final ItemAdapter adapter = new ItemAdapter(this);

    public OptionDialog(g1.s_2 activity) {
        listener = (Listener) activity;
    }

    public void show() {
        var layout = Views.column((Context) listener);
        Views.add(layout, new RecyclerView((Context) listener)).setAdapter(adapter);
        Views.button(layout, "确定", new DispatchClickListener(this, 15));
        dialog = Views.show(layout);
    }

    public void onItemClick(int position) {
        selection = position;
        adapter.notifyChanged();
    }
}
