package app.ui.listener;

import q1.r_2;

public interface TrackLabelProvider {
	String formatTrackName(r_2 format);
}
