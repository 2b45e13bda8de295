/*
 * Boolean settings kept in the same preferences as Prefs; danmu loading counts as on until it is
 * set otherwise.
 */
package settings;

import prefs.Prefs;

public class SettingStore {
	public static boolean getBoolean(String key, boolean defaultValue) {
		return Prefs.get().getBoolean(key, defaultValue);
	}

	public static boolean isDanmuLoadEnabled() {
		return getBoolean("danmu_load", true);
	}

	public static void putBoolean(String key, boolean value) {
		Prefs.get().edit().putBoolean(key, value).apply();
	}
}
