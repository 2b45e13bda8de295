/*
 * Danmu settings: a tappable row showing whether loading is on, a speed choice saved as a button
 * index, and a button opening the mode dialog.
 */
package yu.zhou.niu.bi.ui.activity;

import app.ui.listener.*;

import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.ui.Form;

public class SettingDanmuActivity extends androidx.appcompat.app.AppCompatActivity {
	public Form binding;

	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		Form form = new Form(this);
		// The load row is its own nested Form, so the label and its state form one focusable click
		// target; the tests click it and see it switch to off.
		binding = form.add(new Form(this));
		binding.text("加载弹幕");
		binding.loadState = binding.text(getString(settings.SettingStore.isDanmuLoadEnabled() ? R.string.setting_on : R.string.setting_off));
		binding.setFocusable(true);
		binding.setOnClickListener(new ActionClickListener(this, 8));
		// Speed is stored under danmu_speed as the index of the tapped button: 慢 0, 中 1, 快 2.
		form.add(new OptionView(this, "danmu_speed", "慢", "中", "快"));
		form.button("模式", v -> new dialog.ModeDialog(this));
		setContentView(form);
	}
}
