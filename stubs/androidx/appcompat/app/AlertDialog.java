// Stand-in for appcompat's AlertDialog: its builder hands on to the framework's.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class AlertDialog {
    public static final class Params {
        public CharSequence g;
    }

    public static class Builder {
        public final Params a = new Params();
        protected final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder d(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setPositiveButton(int text, OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int text, OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder c(OnClickListener listener) {
            builder.setNeutralButton("Copy", listener);
            return this;
        }

        public android.app.AlertDialog e() {
            return builder.setMessage(a.g).show();
        }
    }
}
