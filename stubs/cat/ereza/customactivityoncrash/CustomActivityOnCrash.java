// Stand-in: the crash screen library.
package cat.ereza.customactivityoncrash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class CustomActivityOnCrash {
	public static void install(Context context, Class<?> screen) {
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
			context.startActivity(new Intent(context, screen).putExtra("trace", Log.getStackTraceString(error))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
			android.os.Process.killProcess(android.os.Process.myPid());
		});
	}

	public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
		// Gives only the model, release and trace, while the library also adds build and app
		// details.
		return Build.MODEL + " " + Build.VERSION.RELEASE + "\n" + intent.getStringExtra("trace");
	}
}
