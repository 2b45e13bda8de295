package update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import app.ui.listener.ActionClickListener;

import java.io.File;

import util.Downloader;
import util.ToastUtil;

import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class UpdateDialog implements Downloader.Callback {
    public final String url;
    public final Binding binding = new Binding();
    public final Dialog dialog;

    public UpdateDialog(android.content.Context context, String url) {
        this.url = url;
        var layout = Views.column(context);
        binding.updateButton = Views.button(layout, "下载新版本", new ActionClickListener(this, 4));
        dialog = Views.show(layout);
    }

    @Override
    public void onProgress(int percent) {
        binding.updateButton.setText(percent + "%");
    }

    @Override
    public void onSuccess(File file) {
        // The installer is handed a file:// link
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"));
    }

    @Override
    public void onFailure(String reason) {
        binding.updateButton.setEnabled(true);
        ToastUtil.show(reason);
    }
}
