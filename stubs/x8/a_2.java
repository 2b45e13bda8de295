// Stand-in: the file chooser's filter.
package x8;

import java.io.File;

public class a_2 implements java.io.FileFilter {
	String[] extensions;

	public a_2(String[] extensions) {
		this.extensions = extensions;
	}

	public boolean accept(File file) {
		for (String extension : extensions) {
			if (file.getName().endsWith("." + extension)) {
				return true;
			}
		}
		return file.isDirectory();
	}
}
