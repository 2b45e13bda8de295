// Stand-in: androidx FragmentActivity.
package g1;

public class s_2 extends android.app.Activity {
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		androidx.appcompat.widget.m_2.onResult(results);
	}
}
