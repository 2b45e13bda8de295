/*
 * Reads and writes strings in the app's default SharedPreferences; every call needs App.context,
 * which App.onCreate sets.
 */
package prefs;

import android.content.SharedPreferences;

public class Prefs {
	public static SharedPreferences get() {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(yu.zhou.niu.bi.App.context);
	}

	public static String getString(String key, String defaultValue) {
		return get().getString(key, defaultValue);
	}

	/**
	 * apply writes to disk later, but reads through the same preferences see the new value at
	 * once.
	 */
	public static void putString(String key, String value) {
		get().edit().putString(key, value).apply();
	}
}
