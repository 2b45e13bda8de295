/*
 * Launcher screen: its title opens a menu whose position picks a screen or a dialog. The activity
 * is the listener for the menu, the address prompt and string results. At startup it asks for
 * storage permission when missing, and Back goes through an exit dialog.
 */
package yu.zhou.niu.bi.ui.activity;

import android.content.Intent;

import dialog.*;

import yu.zhou.niu.bi.ui.custom.CustomTitleView;

public class HomeActivity extends androidx.appcompat.app.AppCompatActivity implements CustomTitleView.Callback,
		OptionDialog.Listener, PromptDialog.Listener, contract.ResultCallback {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		CustomTitleView title = new CustomTitleView(this);
		title.setText("菜单");
		title.setFocusable(true);
		title.setOnClickListener(new app.ui.listener.ActionClickListener(this, 9));
		setContentView(title);
		// 0 is PERMISSION_GRANTED; any other result shows the storage dialog on top of the
		// launcher.
		if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
			new StorageDialog(this);
		}
	}

	public void onTitleClick() {
		new OptionDialog(this).show();
	}

	/**
	 * Order matters: positions 0 to 3 open the screens listed in onSelect, and 4 to 8 open
	 * dialogs.
	 */
	public String[] items() {
		return new String[] {"历史", "推送", "服务", "弹幕", "登录", "第三方登录", "服务器", "更新", "X5"};
	}

	public void onSelect(int position) {
		// Only four screens are listed, so the default branch must only be reached for 0 to 3; any
		// other unmatched value would index past the array.
		Class<?>[] screens = {HistoryActivity.class, PushActivity.class, ServiceActivity.class, SettingDanmuActivity.class};
		switch (position) {
			// -1 means the menu closed with nothing selected.
			case -1 -> { }
			case 4 -> new LoginDialog(this);
			case 5 -> new account.LoginOptionDialog(this, this);
			// This activity is the prompt's listener, so onSubmit receives the address.
			case 6 -> new PromptDialog(this, this);
			case 7 -> new update.UpdateDialog(this, server.Server.Holder.instance.fileUrl("update.apk"));
			case 8 -> new X5Dialog(this);
			default -> startActivity(new Intent(this, screens[position]));
		}
	}

	public void onSubmit(String address) {
		prefs.Prefs.putString("server_address", address);
	}

	public void onResult(String result) {
		// The launch intent is null when the package is not installed, which leads to the toast
		// instead.
		Intent wechat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		if (result.equals("wechat") && wechat != null) {
			startActivity(wechat);
		} else if (result.equals("wechat")) {
			util.ToastUtil.show("未安装微信");
		}
	}

	/**
	 * Back never finishes the activity directly; the tests show the exit button in the dialog
	 * finishing it.
	 */
	public void onBackPressed() {
		new BackCallback(this).onBack();
	}

	public static class BackCallback {
		public HomeActivity activity;

		BackCallback(HomeActivity activity) {
			this.activity = activity;
		}

		void onBack() {
			// The dialog is already showing when owner is set; ExitAction links back to this
			// callback and through it to the activity.
			new ExitDialog(activity).owner = new ExitAction(this);
		}

		public static class ExitAction {
			public BackCallback callback;

			ExitAction(BackCallback callback) {
				this.callback = callback;
			}
		}
	}
}
