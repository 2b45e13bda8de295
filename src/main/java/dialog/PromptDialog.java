package dialog;

import app.ui.listener.*;

public class PromptDialog extends yu.zhou.niu.bi.ui.Form {
	public interface Listener {
		void onSubmit(String text);
	}

	public Listener listener;

	public PromptDialog(android.content.Context context, Listener listener) {
		super(context);
		this.listener = listener;
		binding.input = input("http://");
		button("保存", new DispatchClickListener(this, 17));
		button("取消", new ActionClickListener(this, 16));
		// show() comes last, so the field and both buttons are in place before the form appears.
		show();
	}
}
