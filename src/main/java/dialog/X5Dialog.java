package dialog;

import android.app.Dialog;

import app.ui.listener.*;

import java.io.File;

import util.Downloader;
import util.ToastUtil;

import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class X5Dialog implements Downloader.Callback {
    public boolean downloading;
    public final Binding binding = new Binding();
    public final Dialog dialog;

    public X5Dialog(android.content.Context context) {
        var layout = Views.column(context);
        binding.actionView = Views.button(layout, "下载 X5 内核", new DispatchClickListener(this, 5));
        Views.button(layout, "关闭", new ActionClickListener(this, 17));
        dialog = Views.show(layout);
    }

    public void close() {
        dialog.dismiss();
    }

    @Override
    public void onProgress(int percent) {
        binding.actionView.setText(percent + "%");
    }

    @Override
    public void onSuccess(File file) {
        close();
    }

    @Override
    public void onFailure(String reason) {
        downloading = false;
        binding.actionView.setEnabled(true);
        ToastUtil.show(reason);
    }
}
