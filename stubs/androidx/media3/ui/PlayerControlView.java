// Stand-in: media3 control view.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.*;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.*;

/**
 * Extends LinearLayout, unlike media3's PlayerControlView, which is a FrameLayout.
 */
public class PlayerControlView extends LinearLayout {
	public ExoPlayer player;
	public PopupWindow settingsWindow;
	public SettingsAdapter settingsAdapter = new SettingsAdapter();

	public PlayerControlView(Context context) {
		super(context);
		addView(button(context, "设置", new ActionClickListener(this, 0)));
		addView(button(context, "更多", new DispatchClickListener(this, 0)));
	}

	static Button button(Context context, String text, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	public void hide() {
		setVisibility(GONE);
	}

	public static void displaySettingsWindow(PlayerControlView view) {
		Context context = view.getContext();
		RecyclerView window = new RecyclerView(context);
		window.setAdapter(new PlaybackSpeedAdapter(view));
		window.addView(button(context, "音轨 " + view.settingsAdapter.subTexts[1], new DispatchClickListener(new AudioTrackSelectionAdapter(view), 1)));
		window.addView(button(context, "关字幕", new DispatchClickListener(new TextTrackSelectionAdapter(view), 2)));
		view.settingsWindow = new PopupWindow(window, -2, -2, true);
		view.settingsWindow.showAtLocation(view, 0, 0, 0);
	}

	public static void setPlaybackSpeed(PlayerControlView view, float speed) {
		view.player.speed = speed;
	}

	public static class SettingsAdapter {
		public String[] subTexts = {"", ""};
	}

	public static class AudioTrackSelectionAdapter {
		public PlayerControlView controlView;

		AudioTrackSelectionAdapter(PlayerControlView controlView) {
			this.controlView = controlView;
		}
	}

	public static class TextTrackSelectionAdapter {
		public PlayerControlView controlView;

		TextTrackSelectionAdapter(PlayerControlView controlView) {
			this.controlView = controlView;
		}
	}

	public static class PlaybackSpeedAdapter extends RecyclerView.Adapter {
		public PlayerControlView controlView;
		public float[] playbackSpeeds = {0.5f, 1f, 1.5f, 2f};
		public int selectedIndex;

		PlaybackSpeedAdapter(PlayerControlView controlView) {
			this.controlView = controlView;
			selectedIndex = java.util.Arrays.binarySearch(playbackSpeeds, controlView.player.speed);
		}

		public int getItemCount() {
			return playbackSpeeds.length;
		}

		public void bind(Button row, int position) {
			row.setText((position == selectedIndex ? "✓ " : "") + playbackSpeeds[position] + "x");
			row.setOnClickListener(new PositionClickListener(this, position, 0));
		}
	}
}
