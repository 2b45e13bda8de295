package yu.zhou.niu.bi.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.*;

import dialog.EntryDialog;

import server.Server;

import util.LinkParser;

import yu.zhou.niu.bi.ui.Views;

public class ServiceActivity extends AppCompatActivity implements EntryDialog.Listener {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout layout = Views.column(this);
        Views.text(layout, Server.Holder.instance.serviceUrl(getIntent().getIntExtra("tab", 2)));
        Views.button(layout, "在浏览器打开", new DispatchClickListener(this, 9));
        Views.button(layout, "粘贴链接播放", new ActionClickListener(this, 7));
        Views.button(layout, "输入链接", v -> new EntryDialog().show(getFragmentManager(), null));
        setContentView(layout);
    }

    @Override
    public void onEnter(String text) {
        VideoActivity.start(this, LinkParser.parse(text), false);
    }
}
