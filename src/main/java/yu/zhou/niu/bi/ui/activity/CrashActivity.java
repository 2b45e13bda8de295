/*
 * Screen shown after a crash, with one button; the tests show it opening a dialog whose message
 * includes the exception.
 */
package yu.zhou.niu.bi.ui.activity;

import yu.zhou.niu.bi.ui.Form;

public class CrashActivity extends androidx.appcompat.app.AppCompatActivity {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		Form form = new Form(this);
		form.button("查看详情", new app.ui.listener.ActionClickListener(this, 6));
		setContentView(form);
	}
}
