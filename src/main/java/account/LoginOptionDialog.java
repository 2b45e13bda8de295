package account;

import android.app.Dialog;

import app.ui.listener.*;

import yu.zhou.niu.bi.ui.Views;

public final class LoginOptionDialog {
    public final Object callback;
    public final Dialog dialog;

    public LoginOptionDialog(android.content.Context context, Object callback) {
        this.callback = callback;
        var layout = Views.column(context);
        Views.button(layout, "微信登录", new ActionClickListener(this, 5));
        Views.button(layout, "取消", new DispatchClickListener(this, 6));
        dialog = Views.show(layout);
    }

    public void close() {
        dialog.dismiss();
    }
}
