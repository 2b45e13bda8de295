// Stand-in: the crash screen library's copy action.
package y4;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

public class a_2 implements DialogInterface.OnClickListener {
	DefaultErrorActivity activity;

	public a_2(DefaultErrorActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.getSystemService(ClipboardManager.class)
				.setPrimaryClip(ClipData.newPlainText("Error", x4.c_2.b(activity, activity.getIntent())));
	}
}
