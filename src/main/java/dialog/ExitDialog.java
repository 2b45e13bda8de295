/*
 * Dialog with an exit button and a cancel button that only dismisses; owner is set by the caller
 * after construction, once the dialog is already showing.
 */
package dialog;

public class ExitDialog extends yu.zhou.niu.bi.ui.Form {
	public Object owner;

	public ExitDialog(android.content.Context context) {
		super(context);
		button("退出", new app.ui.listener.DispatchClickListener(this, 12));
		button("取消", v -> dialog.dismiss());
		show();
	}
}
