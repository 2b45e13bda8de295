// Stand-in: media3 Util.
package t1;

import java.util.Locale;

public class b0_2 {
	public static final int a_5 = android.os.Build.VERSION.SDK_INT;

	public static Locale z() {
		return Locale.getDefault(Locale.Category.DISPLAY);
	}
}
