// Stand-in for media3's Format: b label, c language, e role flags, h bitrate, i codecs, l sample mime type,
// q/r width/height, N/O channels/sample rate; -1 is no value.
package q1;

public final class r_2 {
    public String b, c, i, l;
    public int e, h = -1, q = -1, r = -1, N = -1, O = -1;
}
