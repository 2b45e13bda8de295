package com.bumptech.glide;

import settings.SettingStore;

public class f_2 {
	public static boolean i0() {
		return SettingStore.getBoolean("danmu_load", true);
	}
}
