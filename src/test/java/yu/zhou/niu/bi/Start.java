package yu.zhou.niu.bi;

import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

// Starts the app as its host does (the application, then the manifest's launcher) and prints what shows
@RunWith(RobolectricTestRunner.class)
public class Start {
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void launcher() throws Exception {
        var launcher = App.context.getPackageManager().getLaunchIntentForPackage(App.context.getPackageName());
        var screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        print(Robolectric.buildActivity(screen, launcher).setup().get().getWindow().getDecorView());
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
