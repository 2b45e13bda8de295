/*
 * Fixed location of the kernel download, in an x5 folder under the app's private files directory.
 */
package util;

import java.io.File;

public class X5Kernel {
	public static File getApkFile() {
		return new File(yu.zhou.niu.bi.App.context.getFilesDir(), "x5/x5.tbs.apk");
	}
}
