// Stand-in: the file chooser's PermissionActivity.
package com.obsez.android.lib.filechooser.permissions;

import java.util.stream.IntStream;

public class PermissionActivity extends android.app.Activity {
	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		requestPermissions(getIntent().getStringArrayExtra("PERMISSIONS"), getIntent().getIntExtra("REQUEST_CODE", 0));
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		a_2.a.remove(requestCode).a(IntStream.range(0, results.length).filter(i -> results[i] == 0).mapToObj(i -> permissions[i]).toArray(String[]::new));
		finish();
	}
}
