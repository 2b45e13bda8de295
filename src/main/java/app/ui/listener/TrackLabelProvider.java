/*
 * Contract for turning a media track Format into a display label.
 */
package app.ui.listener;

import androidx.media3.common.Format;

public interface TrackLabelProvider {
	String formatTrackName(Format format);
}
