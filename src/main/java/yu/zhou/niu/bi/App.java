package yu.zhou.niu.bi;

public class App extends android.app.Application {
	public static App context;

	public void onCreate() {
		super.onCreate();
		context = this;
		x4.c_2.install(this, yu.zhou.niu.bi.ui.activity.CrashActivity.class);
	}
}
