package settings;

import prefs.Prefs;

public class SettingStore {
	public static boolean getBoolean(String key, boolean defaultValue) {
		return Prefs.get().getBoolean(key, defaultValue);
	}

	public static void putBoolean(String key, boolean value) {
		Prefs.get().edit().putBoolean(key, value).apply();
	}
}
