/*
 * Shows the service URL for the tab extra and offers browser, paste and typed entry; typed text is
 * searched for a link before VideoActivity starts.
 */
package yu.zhou.niu.bi.ui.activity;

import app.ui.listener.*;

import dialog.EntryDialog;

import yu.zhou.niu.bi.ui.Form;

public class ServiceActivity extends androidx.appcompat.app.AppCompatActivity implements EntryDialog.Listener {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		Form form = new Form(this);
		// A missing tab extra defaults to 2, giving the address plus /service?tab=2, which the
		// tests expect the browser to open.
		form.text(server.Server.Holder.instance.serviceUrl(getIntent().getIntExtra("tab", 2)));
		form.button("浏览器", new DispatchClickListener(this, 9));
		form.button("粘贴", new ActionClickListener(this, 7));
		form.button("输入", v -> new EntryDialog().show(getFragmentManager(), null));
		setContentView(form);
	}

	public void onEnter(String text) {
		VideoActivity.start(this, util.LinkParser.parse(text), false);
	}
}
