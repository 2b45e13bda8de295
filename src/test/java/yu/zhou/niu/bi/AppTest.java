package yu.zhou.niu.bi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import androidx.media3.ui.b_2;

import app.config.AppConfig;
import app.ui.listener.TrackLabelFormatter;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import prefs.Prefs;
import q1.r_2;
import server.Server;
import storage.StorageUtil;
import util.X5Kernel;

import yu.zhou.niu.bi.ui.activity.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static File folder;
    static HttpServer server;
    Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        folder = Files.createTempDirectory("backend").toFile();
        new File(folder, "file/TV").mkdirs();
        Files.writeString(new File(folder, "accounts").toPath(), "alice|secret1\n");
        server = backend.Backend.start(folder, new File(folder, "accounts"), 0);
    }

    @Before
    public void pointAtBackend() {
        Prefs.putString("server_address", "http://localhost:" + server.getAddress().getPort());
    }

    static View find(View view, String text) {
        if (text.equals(view.getContentDescription()) || view instanceof TextView
                && (text.equals(((TextView) view).getText().toString()) || text.equals(((TextView) view).getHint()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View click(View root, String text) {
        View view = find(root, text);
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return view;
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    static String read(File file) throws Exception {
        return Files.readString(file.toPath());
    }

    void write(String path, String text) throws Exception {
        Files.writeString(new File(folder, path).toPath(), text);
    }

    @Test
    public void homeMenuOpensChosenScreenAndBackExits() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        click(screen(home), "视频 · 菜单");
        Dialog menu = ShadowDialog.getLatestDialog();
        click(dialog(), "推送");
        click(dialog(), "确定");
        assertFalse(menu.isShowing());
        assertEquals(PushActivity.class.getName(), next().getComponent().getClassName());
        home.onBackPressed();
        click(dialog(), "取消");
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(dialog(), "退出");
        assertTrue(home.isFinishing());
    }

    @Test
    public void gsonFillsAppConfig() {
        AppConfig config = new com.google.gson.Gson().fromJson("{\"Key_odd\":\"k\",\"app_id\":\"a\"}", AppConfig.class);
        assertEquals("k", config.getKeyOdd());
        assertEquals("a", config.getAppId());
        assertNull(config.getAppKey());
    }

    @Test
    public void storageDialogCancelsAndGrants() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Dialog storage = ShadowDialog.getLatestDialog();
        click(dialog(), "取消");
        assertFalse(storage.isShowing());
        storage.show();
        click(dialog(), "授权");
        String write = "android.permission.WRITE_EXTERNAL_STORAGE";
        assertEquals(write, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(write);
        home.onRequestPermissionsResult(1, new String[] {write}, new int[] {0});
        assertTrue(StorageUtil.getBaseDir().isDirectory());
        assertFalse(storage.isShowing());
        Robolectric.setupActivity(HomeActivity.class);
        assertSame(storage, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverAddressIsSavedAndUsed() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onSelect(6);
        ((EditText) find(dialog(), "http://")).setText(" http://tv.test ");
        click(dialog(), "保存");
        assertEquals("http://tv.test/a", Server.Holder.instance.fileUrl("a"));
        assertEquals("http://tv.test/a", Server.Holder.instance.fileUrl("/a"));
        assertEquals("http://tv.test/service?tab=3", Server.Holder.instance.serviceUrl(3));
        home.onSelect(6);
        click(dialog(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateDownloadsAndInstallsOrShowsFailure() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onSelect(7);
        View button = click(dialog(), "下载新版本");
        await(button::isEnabled);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        write("update.apk", "apk");
        click(dialog(), "下载新版本");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", next().getType());
        assertEquals("apk", read(StorageUtil.getFile("update.apk")));
    }

    void downloadX5(String expected) throws Exception {
        Robolectric.setupActivity(HomeActivity.class).onSelect(8);
        Dialog x5 = ShadowDialog.getLatestDialog();
        click(dialog(), "下载 X5 内核");
        await(() -> !x5.isShowing());
        assertEquals(expected, read(X5Kernel.getApkFile()));
    }

    @Test
    public void x5KernelDownloadsFromEachSource() throws Exception {
        write("x5.tbs.apk", "backend");
        write("file/TV/x5.tbs.apk", "shared");
        write("custom.apk", "custom");
        downloadX5("backend");
        Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + Server.Holder.instance.fileUrl("custom.apk") + "\"}");
        downloadX5("custom");
        StorageUtil.getFile("x5.tbs.apk").getParentFile().mkdirs();
        StorageUtil.getFile("x5.tbs.apk").createNewFile();
        downloadX5("shared");
        Robolectric.setupActivity(HomeActivity.class).onSelect(8);
        Dialog x5 = ShadowDialog.getLatestDialog();
        click(dialog(), "关闭");
        assertFalse(x5.isShowing());
    }

    @Test
    public void x5FailureEnablesDownloadAgain() throws Exception {
        Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + Server.Holder.instance.fileUrl("none.apk") + "\"}");
        Robolectric.setupActivity(HomeActivity.class).onSelect(8);
        View button = click(dialog(), "下载 X5 内核");
        await(button::isEnabled);
        click(dialog(), "下载 X5 内核");
        assertFalse(button.isEnabled());
    }
}
