// Stand-in: the crash screen library's error screen.
package cat.ereza.customactivityoncrash.activity;

import android.content.*;
import android.os.Bundle;
import android.widget.Button;

public class DefaultErrorActivity extends android.app.Activity {
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// Shows only the details button, unlike the library's screen, which also offers restart or
		// close.
		Button details = new Button(this);
		details.setText("Error details");
		details.setOnClickListener(new app.ui.listener.DispatchClickListener(this, 3));
		setContentView(details);
	}

	public static class CopyDetailsListener implements DialogInterface.OnClickListener {
		DefaultErrorActivity activity;

		public CopyDetailsListener(DefaultErrorActivity activity) {
			this.activity = activity;
		}

		public void onClick(DialogInterface dialog, int which) {
			activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Error",
					cat.ereza.customactivityoncrash.CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent())));
		}
	}
}
