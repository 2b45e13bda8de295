/*
 * Update prompt: its button starts a download, success opens the file in the package installer,
 * and failure re-enables the button and shows the reason.
 */
package update;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

public class UpdateDialog extends yu.zhou.niu.bi.ui.Form implements util.Downloader.Callback {
	public String url;

	public UpdateDialog(android.content.Context context, String url) {
		super(context);
		this.url = url;
		binding.updateButton = button("更新", new app.ui.listener.ActionClickListener(this, 4));
		show();
	}

	public void onSuccess(File file) {
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"));
	}

	/**
	 * The tests show a missing update.apk ending here with a reason that contains 404.
	 */
	public void onFailure(String reason) {
		binding.updateButton.setEnabled(true);
		util.ToastUtil.show(reason);
	}
}
