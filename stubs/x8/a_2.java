// Stand-in for the file chooser's extension filter.
package x8;

import java.io.File;

public final class a_2 implements java.io.FileFilter {
    final String[] extensions;

    public a_2(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        for (String extension : extensions) {
            if (file.getName().endsWith("." + extension)) {
                return true;
            }
        }
        return file.isDirectory();
    }
}
