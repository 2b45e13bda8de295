/*
 * Offers to download a kernel file and implements Downloader.Callback. Success closes the dialog,
 * while failure clears the downloading flag, re-enables the button and shows the reason.
 */
package dialog;

import java.io.File;

import util.ToastUtil;

public class X5Dialog extends yu.zhou.niu.bi.ui.Form implements util.Downloader.Callback {
	public boolean downloading;

	public X5Dialog(android.content.Context context) {
		super(context);
		// Kept so onFailure can re-enable it; the test shows it disabled right after a tap.
		binding.actionView = button("下载", new app.ui.listener.DispatchClickListener(this, 5));
		button("关闭", new app.ui.listener.ActionClickListener(this, 17));
		show();
	}

	public void close() {
		dialog.dismiss();
	}

	public void onSuccess(File file) {
		close();
	}

	public void onFailure(String reason) {
		// Clearing the flag and re-enabling the button together allow a retry.
		downloading = false;
		binding.actionView.setEnabled(true);
		ToastUtil.show(reason);
	}
}
