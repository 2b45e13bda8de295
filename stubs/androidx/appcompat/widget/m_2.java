// Stand-in for the permission library: asks the framework for its permissions, reports whether all are granted.
package androidx.appcompat.widget;

import android.app.Activity;

import java.util.ArrayList;

public final class m_2 {
    public interface Callback {
        void onResult(boolean granted);
    }

    static Callback waiting;
    final Activity activity;
    final ArrayList<String> permissions = new ArrayList<>();

    public m_2(Activity activity) {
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
