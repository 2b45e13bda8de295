/*
 * A confirm and cancel dialog holding a Listener. The tests show confirming a history row deletes
 * it and closes the dialog.
 */
package dialog;

import app.ui.listener.*;

public class ConfirmDialog extends yu.zhou.niu.bi.ui.Form {
	public interface Listener {
		void onConfirm();
	}

	public Listener listener;

	public ConfirmDialog(android.content.Context context, Listener listener) {
		super(context);
		this.listener = listener;
		button("确定", new DispatchClickListener(this, 14));
		button("取消", new ActionClickListener(this, 13));
		show();
	}
}
