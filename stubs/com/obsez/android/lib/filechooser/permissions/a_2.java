// Stand-in: the file chooser's permission registry.
package com.obsez.android.lib.filechooser.permissions;

import java.util.*;

public class a_2 {
	public interface Listener {
		void a(String[] granted);
	}

	public static final Map<Integer, Listener> a = new HashMap<>();
	public static final Random b = new Random();
}
