package yu.zhou.niu.bi.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.*;

import dialog.ModeDialog;

import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public class SettingDanmuActivity extends AppCompatActivity {
    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout layout = Views.column(this);
        LinearLayout loadRow = Views.add(layout, new LinearLayout(this));
        Views.text(loadRow, "加载弹幕 ");
        binding.loadState = Views.text(loadRow, getString(com.bumptech.glide.f_2.i0() ? R.string.setting_on : R.string.setting_off));
        loadRow.setFocusable(true);
        loadRow.setOnClickListener(new ActionClickListener(this, 8));
        Views.text(layout, "弹幕速度");
        Views.add(layout, new OptionView(this, "danmu_speed", "慢", "中", "快"));
        Views.button(layout, "弹幕模式", v -> new ModeDialog(this));
        setContentView(layout);
    }
}
