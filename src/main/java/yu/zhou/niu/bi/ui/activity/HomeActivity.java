package yu.zhou.niu.bi.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import account.LoginOptionDialog;

import app.ui.listener.ActionClickListener;

import contract.ResultCallback;

import dialog.*;

import prefs.Prefs;

import server.Server;

import update.UpdateDialog;

import util.ToastUtil;

import yu.zhou.niu.bi.ui.custom.CustomTitleView;

public class HomeActivity extends AppCompatActivity implements CustomTitleView.Callback, OptionDialog.Listener,
        PromptDialog.Listener, ResultCallback {
    static final String[] MENU = {"历史记录", "推送", "服务", "弹幕设置", "登录", "第三方登录", "服务器地址", "检查更新", "X5内核"};

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        CustomTitleView title = new CustomTitleView(this);
        title.setText("视频 · 菜单");
        title.setFocusable(true);
        title.setOnClickListener(new ActionClickListener(this, 9));
        setContentView(title);
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            new StorageDialog(this);
        }
    }

    public void onTitleClick() {
        new OptionDialog(this).show();
    }

    @Override
    public String[] items() {
        return MENU;
    }

    @Override
    public void onSelect(int position) {
        Class<?>[] screens = {HistoryActivity.class, PushActivity.class, ServiceActivity.class, SettingDanmuActivity.class};
        if (position >= 0 && position < screens.length) {
            startActivity(new Intent(this, screens[position]));
        } else if (position == 4) {
            new LoginDialog(this);
        } else if (position == 5) {
            new LoginOptionDialog(this, this);
        } else if (position == 6) {
            new PromptDialog(this, this);
        } else if (position == 7) {
            new UpdateDialog(this, Server.Holder.instance.fileUrl("update.apk"));
        } else if (position == 8) {
            new X5Dialog(this);
        }
    }

    @Override
    public void onSubmit(String address) {
        Prefs.putString("server_address", address);
    }

    @Override
    public void onResult(String result) {
        Intent wechat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (result.equals("wechat") && wechat != null) {
            startActivity(wechat);
        } else if (result.equals("wechat")) {
            ToastUtil.show("未安装微信");
        }
    }

    @Override
    public void onBackPressed() {
        new BackCallback(this).onBack();
    }

    public static final class BackCallback {
        public final HomeActivity this$0;

        BackCallback(HomeActivity activity) {
            this$0 = activity;
        }

        void onBack() {
            new ExitDialog(this$0).owner = new ExitAction(this);
        }

        public static final class ExitAction {
            public final BackCallback this$1;

            ExitAction(BackCallback callback) {
                this$1 = callback;
            }
        }
    }
}
