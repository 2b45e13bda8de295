// Stand-in: material alert dialog builder.
package com.google.android.material.dialog;

/**
 * Extends the framework builder, unlike the material builder, which extends appcompat's.
 */
public class MaterialAlertDialogBuilder extends android.app.AlertDialog.Builder {
	public MaterialAlertDialogBuilder(android.content.Context context, int theme) {
		super(context, theme);
	}
}
