// Stand-in: media3 MimeTypes.
package q1;

public class x_2 {
	public static int i(String mime) {
		return mime == null ? -1 : mime.startsWith("audio/") ? 1 : mime.startsWith("video/") ? 2
				: mime.startsWith("text/") || mime.equals("application/x-subrip") ? 3 : -1;
	}

	public static String j(String codecs) {
		return codecs != null && codecs.startsWith("avc") ? "video/avc" : null;
	}

	public static String b(String codecs) {
		return codecs != null && codecs.startsWith("mp4a") ? "audio/mp4a-latm" : null;
	}
}
