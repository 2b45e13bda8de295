/*
 * Storage permission prompt with grant and cancel buttons; the activity is kept for the grant
 * path, and a granted result closes the dialog.
 */
package dialog;

import app.ui.listener.*;

public class StorageDialog extends yu.zhou.niu.bi.ui.Form {
	public android.app.Activity activity;

	public StorageDialog(android.app.Activity activity) {
		super(activity);
		this.activity = activity;
		text("需要存储权限");
		button("授权", new ActionClickListener(this, 10));
		button("取消", new DispatchClickListener(this, 10));
		show();
	}
}
