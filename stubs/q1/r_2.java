// Stand-in: media3 Format (-1 is no value).
package q1;

public class r_2 {
	public String b, c, i, l;
	public int e, h = -1, q = -1, r = -1, N = -1, O = -1;
}
