package dialog;

public class FilePickTask {
	public androidx.media3.common.Player target;
	public SubtitleDialog dialog;
	public w8.c_2 chooser;
}
