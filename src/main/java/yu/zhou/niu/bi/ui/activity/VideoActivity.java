package yu.zhou.niu.bi.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.b_2;

import adapter.HistoryAdapter;

import app.ui.listener.TrackLabelFormatter;

import dialog.*;

import yu.zhou.niu.bi.ui.Views;

public class VideoActivity extends AppCompatActivity implements SubtitleDialog.Callback, OptionDialog.Listener {
    public final Player subtitleTarget = new Player();

    public static void start(Context context, String url, boolean finish) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("url", url));
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        String url = getIntent().getStringExtra("url");
        subtitleTarget.play(Uri.parse(url));
        HistoryAdapter.record(url);
        LinearLayout layout = Views.column(this);
        Views.text(layout, url);
        b_2 controller = Views.add(layout, new b_2(this));
        controller.w0 = subtitleTarget;
        Views.button(layout, "字幕", v -> {
            SubtitleDialog dialog = new SubtitleDialog();
            dialog.callback = Build.VERSION.SDK_INT < 30 ? this : null;
            dialog.activity = this;
            dialog.controller = controller;
            dialog.show(getFragmentManager(), null);
        });
        setContentView(layout);
    }

    @Override
    public String[] items() {
        TrackLabelFormatter formatter = new TrackLabelFormatter(getResources());
        return subtitleTarget.textTracks.stream().map(formatter::formatTrackName).toArray(String[]::new);
    }

    @Override
    public void onSelect(int position) {
        if (position >= 0) {
            subtitleTarget.select(subtitleTarget.textTracks.get(position));
        }
    }
}
