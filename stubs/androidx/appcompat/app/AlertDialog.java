// Stand-in: appcompat AlertDialog, on the framework's.
package androidx.appcompat.app;

import android.content.*;

public class AlertDialog {
	public static class Params {
		public CharSequence g;
	}

	public static class Builder extends android.app.AlertDialog.Builder {
		public Params a = new Params();

		public Builder(Context context) {
			super(context);
		}

		public Builder(Context context, int theme) {
			super(context, theme);
		}

		public Builder d(int title) {
			setTitle(title);
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			super.setPositiveButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			super.setNegativeButton(text, listener);
			return this;
		}

		public Builder c(DialogInterface.OnClickListener listener) {
			setNeutralButton("Copy", listener);
			return this;
		}

		public android.app.AlertDialog e() {
			setMessage(a.g);
			return show();
		}
	}
}
