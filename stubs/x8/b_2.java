// Stand-in: the file chooser's storage helper.
package x8;

public class b_2 {
	public static String b(android.content.Context context, boolean removable) {
		return android.os.Environment.getExternalStorageDirectory().getPath();
	}
}
