// Stand-in for the file chooser's PermissionActivity.
package com.obsez.android.lib.filechooser.permissions;

import java.util.ArrayList;

public class PermissionActivity extends android.app.Activity {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		requestPermissions(getIntent().getStringArrayExtra("PERMISSIONS"), getIntent().getIntExtra("REQUEST_CODE", 0));
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		ArrayList<String> granted = new ArrayList<>();
		for (int i = 0; i < results.length; i++) {
			if (results[i] == 0) {
				granted.add(permissions[i]);
			}
		}
		a_2.a.remove(requestCode).a(granted.toArray(new String[0]));
		finish();
	}
}
