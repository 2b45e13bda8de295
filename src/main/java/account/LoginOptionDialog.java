/*
 * A Form dialog with two buttons. The callback passed in is kept public for the click listeners,
 * and close dismisses the dialog that show created.
 */
package account;

import app.ui.listener.*;

public class LoginOptionDialog extends yu.zhou.niu.bi.ui.Form {
	public Object callback;

	public LoginOptionDialog(android.content.Context context, Object callback) {
		super(context);
		this.callback = callback;
		button("微信", new ActionClickListener(this, 5));
		button("取消", new DispatchClickListener(this, 6));
		show();
	}

	public void close() {
		dialog.dismiss();
	}
}
