// Stand-in for media3's MimeTypes: track types of mime types, and the video or audio mime types of codecs.
package q1;

public final class x_2 {
    static final String[] CODECS = {"avc", "video/avc", "hvc", "video/hevc", "mp4a", "audio/mp4a-latm", "ac-3", "audio/ac3"};

    public static int i(String mime) {
        if (mime == null) {
            return -1;
        }
        if (mime.startsWith("audio/")) {
            return 1;
        }
        if (mime.startsWith("video/")) {
            return 2;
        }
        return mime.startsWith("text/") || mime.equals("application/x-subrip") ? 3 : -1;
    }

    public static String j(String codecs) {
        return mimeOf(codecs, 2);
    }

    public static String b(String codecs) {
        return mimeOf(codecs, 1);
    }

    static String mimeOf(String codecs, int type) {
        for (int k = 0; codecs != null && k < CODECS.length; k += 2) {
            if (codecs.contains(CODECS[k]) && i(CODECS[k + 1]) == type) {
                return CODECS[k + 1];
            }
        }
        return null;
    }
}
