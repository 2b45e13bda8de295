// Stand-in for the permission library.
package androidx.appcompat.widget;

public class m_2 {
	public interface Callback {
		void onResult(boolean granted);
	}

	static Callback waiting;
	android.app.Activity activity;
	String[] permissions = {};

	public m_2(android.app.Activity activity) {
		this.activity = activity;
	}

	public m_2 i(String permission) {
		permissions = java.util.Arrays.copyOf(permissions, permissions.length + 1);
		permissions[permissions.length - 1] = permission;
		return this;
	}

	public void e(Callback callback) {
		waiting = callback;
		activity.requestPermissions(permissions, 1);
	}

	public static void onResult(int[] results) {
		waiting.onResult(java.util.Arrays.stream(results).allMatch(result -> result == 0));
	}
}
