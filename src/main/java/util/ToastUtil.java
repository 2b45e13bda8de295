/*
 * Shows a short toast from the application context, so no activity is needed; call it on the main
 * thread.
 */
package util;

import android.widget.Toast;

public class ToastUtil {
	public static void show(String text) {
		Toast.makeText(yu.zhou.niu.bi.App.context, text, Toast.LENGTH_SHORT).show();
	}
}
