/*
 * Plays the url extra and records it in history. It builds a control view and a subtitle button
 * that opens SubtitleDialog, and as OptionDialog's listener it lists text tracks and selects the
 * one picked.
 */
package yu.zhou.niu.bi.ui.activity;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;

import dialog.*;

import yu.zhou.niu.bi.ui.Form;

public class VideoActivity extends androidx.appcompat.app.AppCompatActivity implements SubtitleDialog.Callback, OptionDialog.Listener {
	/**
	 * One player per activity, which SubtitleDialog and ResultHandler add subtitle files to.
	 */
	public ExoPlayer subtitleTarget = new ExoPlayer();

	/**
	 * With finish true, context must be an Activity or the cast throws.
	 */
	public static void start(Context context, String url, boolean finish) {
		context.startActivity(new Intent(context, VideoActivity.class).putExtra("url", url));
		if (finish) {
			((Activity) context).finish();
		}
	}

	protected void onCreate(Bundle state) {
		super.onCreate(state);
		String url = getIntent().getStringExtra("url");
		subtitleTarget.play(Uri.parse(url));
		// Recorded on every open, so a repeat play moves the URL to the front of history.
		adapter.HistoryAdapter.record(url);
		Form form = new Form(this);
		PlayerControlView controller = form.add(new PlayerControlView(this));
		controller.player = subtitleTarget;
		form.button("字幕", v -> {
			SubtitleDialog dialog = new SubtitleDialog();
			// Below API level 30 the dialog gets this activity as its callback; otherwise it gets
			// null.
			dialog.callback = Build.VERSION.SDK_INT < 30 ? this : null;
			dialog.activity = this;
			dialog.controller = controller;
			dialog.show(getFragmentManager(), null);
		});
		setContentView(form);
	}

	public String[] items() {
		var formatter = new app.ui.listener.TrackLabelFormatter(getResources());
		// Names follow the order of textTracks, so a picked position maps back through
		// get(position) in onSelect.
		return subtitleTarget.textTracks.stream().map(formatter::formatTrackName).toArray(String[]::new);
	}

	public void onSelect(int position) {
		// A negative position means the dialog closed without a choice.
		if (position >= 0) {
			subtitleTarget.select(subtitleTarget.textTracks.get(position));
		}
	}
}
