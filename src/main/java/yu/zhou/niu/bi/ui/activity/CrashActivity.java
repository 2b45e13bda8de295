package yu.zhou.niu.bi.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.ActionClickListener;

import yu.zhou.niu.bi.ui.Views;

public class CrashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout layout = Views.column(this);
        Views.text(layout, "应用出错了");
        Views.button(layout, "查看详情", new ActionClickListener(this, 6));
        setContentView(layout);
    }
}
