package dialog;

import android.app.Dialog;

import app.ui.listener.DispatchClickListener;

import yu.zhou.niu.bi.ui.Views;

public final class ExitDialog {
    public Object owner;
    public Dialog dialog;

    public ExitDialog(android.content.Context context) {
        var layout = Views.column(context);
        Views.button(layout, "退出", new DispatchClickListener(this, 12));
        Views.button(layout, "取消", v -> dialog.dismiss());
        dialog = Views.show(layout);
    }
}
