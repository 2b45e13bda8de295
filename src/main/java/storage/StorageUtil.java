/*
 * Places app files in a TV folder at the root of external storage; neither method creates anything
 * on disk.
 */
package storage;

import java.io.File;

public class StorageUtil {
	public static File getBaseDir() {
		return new File(android.os.Environment.getExternalStorageDirectory(), "TV");
	}

	public static File getFile(String name) {
		return new File(getBaseDir(), name);
	}
}
