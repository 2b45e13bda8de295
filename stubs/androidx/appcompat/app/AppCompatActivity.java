// Stand-in: appcompat AppCompatActivity.
package androidx.appcompat.app;

/**
 * Extends android.app.Activity directly, unlike appcompat, where it extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		androidx.appcompat.widget.m_2.onResult(results);
	}
}
