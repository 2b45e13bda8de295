/*
 * Plays a link taken from the clipboard or typed into InputDialog; typed text passes through
 * LinkParser, so " b " plays as "b".
 */
package yu.zhou.niu.bi.ui.activity;

import dialog.InputDialog;

import yu.zhou.niu.bi.ui.Form;

public class PushActivity extends androidx.appcompat.app.AppCompatActivity implements InputDialog.Listener {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		Form form = new Form(this);
		form.button("粘贴", new app.ui.listener.DispatchClickListener(this, 8));
		form.button("输入", v -> new InputDialog(this, this));
		setContentView(form);
	}

	public void onInput(String text) {
		VideoActivity.start(this, util.LinkParser.parse(text), false);
	}
}
