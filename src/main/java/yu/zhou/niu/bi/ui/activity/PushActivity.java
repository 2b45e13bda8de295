package yu.zhou.niu.bi.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.DispatchClickListener;

import dialog.InputDialog;

import util.LinkParser;

import yu.zhou.niu.bi.ui.Views;

public class PushActivity extends AppCompatActivity implements InputDialog.Listener {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout layout = Views.column(this);
        Views.button(layout, "粘贴链接播放", new DispatchClickListener(this, 8));
        Views.button(layout, "输入链接", v -> new InputDialog(this, this));
        setContentView(layout);
    }

    @Override
    public void onInput(String text) {
        VideoActivity.start(this, LinkParser.parse(text), false);
    }
}
