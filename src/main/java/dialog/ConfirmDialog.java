package dialog;

import android.app.Dialog;

import app.ui.listener.*;

import yu.zhou.niu.bi.ui.Views;

public final class ConfirmDialog {
    public interface Listener {
        void onConfirm();
    }

    public final Listener listener;
    public final Dialog dialog;

    public ConfirmDialog(android.content.Context context, Listener listener) {
        this.listener = listener;
        var layout = Views.column(context);
        Views.text(layout, "删除这条记录？");
        Views.button(layout, "确定", new DispatchClickListener(this, 14));
        Views.button(layout, "取消", new ActionClickListener(this, 13));
        dialog = Views.show(layout);
    }
}
