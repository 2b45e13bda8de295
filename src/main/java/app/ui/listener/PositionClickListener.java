/*
 * Forwards a click on a list row to its adapter, using the row position captured when the listener
 * was built; kind 0 handles the player's playback-speed list, and every other kind is treated as
 * an ItemAdapter row.
 */
package app.ui.listener;

import adapter.ItemAdapter;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

public final class PositionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerControlView.PlaybackSpeedAdapter speedAdapter = (PlayerControlView.PlaybackSpeedAdapter) adapter;
                // The speed changes only for a row other than the selected one, but the settings
                // window closes in both cases.
                if (position != speedAdapter.selectedIndex) {
                    PlayerControlView.setPlaybackSpeed(speedAdapter.controlView, speedAdapter.playbackSpeeds[position]);
                }
                speedAdapter.controlView.settingsWindow.dismiss();
                break;
            default:
                ItemAdapter itemAdapter = (ItemAdapter) adapter;
                itemAdapter.listener.onItemClick(position);
                break;
        }
    }


}
