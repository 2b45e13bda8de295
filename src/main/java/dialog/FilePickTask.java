/*
 * Groups the player that receives a picked subtitle file, the dialog to close afterwards and the
 * chooser in use.
 */
package dialog;

public class FilePickTask {
	public androidx.media3.exoplayer.ExoPlayer target;
	public SubtitleDialog dialog;
	public w8.c_2 chooser;
}
