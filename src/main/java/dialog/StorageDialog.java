package dialog;

import android.app.Dialog;

import app.ui.listener.*;

import yu.zhou.niu.bi.ui.Views;

public final class StorageDialog {
    public final g1.s_2 activity;
    public final Dialog dialog;

    public StorageDialog(g1.s_2 activity) {
        this.activity = activity;
        var layout = Views.column(activity);
        Views.text(layout, "下载需要存储权限");
        Views.button(layout, "授权", new ActionClickListener(this, 10));
        Views.button(layout, "取消", new DispatchClickListener(this, 10));
        dialog = Views.show(layout);
    }
}
