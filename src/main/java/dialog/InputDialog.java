/*
 * Dialog with a link field plus play and cancel buttons; its Listener receives the typed text.
 */
package dialog;

import app.ui.listener.*;

public class InputDialog extends yu.zhou.niu.bi.ui.Form {
	public interface Listener {
		void onInput(String text);
	}

	public Listener listener;

	public InputDialog(android.content.Context context, Listener listener) {
		super(context);
		this.listener = listener;
		// binding is this Form, so the field is read back through the dialog itself.
		binding.input = input("链接");
		button("播放", new DispatchClickListener(this, 13));
		button("取消", new ActionClickListener(this, 12));
		show();
	}
}
