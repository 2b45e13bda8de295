/*
 * Keeps the application in a static field for helpers such as Prefs and ToastUtil, and sends
 * crashes to CrashActivity.
 */
package yu.zhou.niu.bi;

public class App extends android.app.Application {
	public static App context;

	public void onCreate() {
		super.onCreate();
		// Set first in onCreate, before any helper reads it.
		context = this;
		cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this, yu.zhou.niu.bi.ui.activity.CrashActivity.class);
	}
}
