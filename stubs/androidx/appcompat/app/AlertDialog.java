// Stand-in: appcompat AlertDialog, on the framework's.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
	/**
	 * Extends the framework's AlertDialog.Builder, unlike appcompat's builder, which does not.
	 */
	public static class Builder extends android.app.AlertDialog.Builder {
		public Builder(Context context) {
			super(context);
		}
	}
}
