// Stand-in for the permission library.
package androidx.appcompat.widget;

import java.util.ArrayList;

public final class m_2 {
    public interface Callback {
        void onResult(boolean granted);
    }

    static Callback waiting;
    final android.app.Activity activity;
    final ArrayList<String> permissions = new ArrayList<>();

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
        boolean granted = true;
        for (int result : results) {
            granted &= result == 0;
        }
        waiting.onResult(granted);
    }
}
