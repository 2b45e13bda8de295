// Stand-in: the permission library.
package androidx.appcompat.widget;

public class m_2 {
	public interface Callback {
		void onResult(boolean granted);
	}

	static Callback waiting;
	android.app.Activity activity;
	java.util.List<String> permissions = new java.util.ArrayList<>();

	public m_2(android.app.Activity activity) {
		this.activity = activity;
	}

	public m_2 i(String permission) {
		permissions.add(permission);
		return this;
	}

	public void e(Callback callback) {
		waiting = callback;
		activity.requestPermissions(permissions.toArray(new String[0]), 1);
	}

	public static void onResult(int[] results) {
		waiting.onResult(java.util.Arrays.stream(results).allMatch(result -> result == 0));
	}
}
