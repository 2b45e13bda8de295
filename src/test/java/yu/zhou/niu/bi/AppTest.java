package yu.zhou.niu.bi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefs;
import q1.r_2;
import server.Server;
import storage.StorageUtil;

import yu.zhou.niu.bi.ui.activity.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static File folder;
	static int port;
	Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startBackend() throws Exception {
		folder = Files.createTempDirectory("backend").toFile();
		new File(folder, "file/TV").mkdirs();
		Files.writeString(new File(folder, "accounts").toPath(), "alice|secret1");
		port = backend.Backend.start(folder, new File(folder, "accounts"), 0).getAddress().getPort();
	}

	@Before
	public void pointAtBackend() {
		Prefs.putString("server_address", "http://localhost:" + port);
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

	static View dialog() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static boolean dialogShows() {
		return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
	}

	// Clicks each text, in the dialog on top if one shows, else in the activity or view
	static View tap(Object root, String... texts) {
		View view = null;
		for (String text : texts) {
			view = dialogShows() ? find(dialog(), text) : null;
			view = view != null ? view : find(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root, text);
			view.performClick();
			shadowOf(getMainLooper()).idle();
		}
		return view;
	}

	static EditText type(String hint, String text) {
		EditText input = (EditText) find(dialog(), hint);
		input.setText(text);
		return input;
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

	String played() {
		return next().getStringExtra("url");
	}

	void write(String path, String text) throws Exception {
		Files.writeString(new File(folder, path).toPath(), text);
	}

	static HomeActivity home(int item) {
		HomeActivity home = setupActivity(HomeActivity.class);
		home.onSelect(item);
		return home;
	}

	static VideoActivity play(String url) {
		return buildActivity(VideoActivity.class, new Intent().putExtra("url", url)).setup().get();
	}

	void register(String action, String category, String type, ComponentName activity) throws Exception {
		IntentFilter filter = type == null ? new IntentFilter(action) : new IntentFilter(action, type);
		filter.addCategory(category);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
	}

	static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}

	// Starts the app as its host does and prints what shows: mvn -q test -Dtest=AppTest#start
	@Test
	public void start() throws Exception {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		print(buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get().getWindow().getDecorView());
		print(dialog());
	}

	@Test
	public void homeMenuBackStorageAndServerAddress() {
		HomeActivity home = setupActivity(HomeActivity.class);
		tap(home, "取消", "视频 · 菜单", "推送", "确定");
		assertEquals(PushActivity.class.getName(), next().getComponent().getClassName());
		home.onBackPressed();
		tap(home, "退出");
		assertTrue(home.isFinishing());
		tap(home = home(-1), "授权");
		home.onRequestPermissionsResult(1, null, new int[] {0});
		assertTrue(StorageUtil.getBaseDir().isDirectory() && !dialogShows());
		tap(home(6), "取消");
		assertFalse(dialogShows());
		home = home(6);
		type("http://", " http://tv.test ");
		tap(home, "保存");
		assertEquals("http://tv.test/a", Server.Holder.instance.fileUrl("a"));
		assertEquals("k", new com.google.gson.Gson().fromJson("{\"Key_odd\":\"k\"}", app.config.AppConfig.class).getKeyOdd());
	}

	@Test
	public void updateInstallsTheDownloadOrShowsWhyNot() throws Exception {
		View button = tap(home(7), "下载新版本");
		await(button::isEnabled);
		assertTrue(getTextOfLatestToast().contains("404"));
		write("update.apk", "apk");
		button.performClick();
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", next().getType());
	}

	void downloadX5(String expected) throws Exception {
		View button = tap(home(8), "下载 X5 内核");
		await(() -> !dialogShows() || button.isEnabled());
		assertEquals(expected, dialogShows() ? "failed" : Files.readString(util.X5Kernel.getApkFile().toPath()));
	}

	@Test
	public void x5KernelDownloadsFromEachSourceAndCloses() throws Exception {
		write("x5.tbs.apk", "backend");
		write("file/TV/x5.tbs.apk", "shared");
		write("custom.apk", "custom");
		downloadX5("backend");
		Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + Server.Holder.instance.fileUrl("none") + "\"}");
		downloadX5("failed");
		Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + Server.Holder.instance.fileUrl("custom.apk") + "\"}");
		downloadX5("custom");
		StorageUtil.getBaseDir().mkdirs();
		StorageUtil.getFile("x5.tbs.apk").createNewFile();
		downloadX5("shared");
		tap(home(8), "关闭");
		assertFalse(dialogShows());
	}

	@Test
	public void pushPlaysPastedAndEnteredLinks() {
		app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "看 http://v.cn/a 吧"));
		PushActivity push = setupActivity(PushActivity.class);
		tap(push, "粘贴链接播放");
		assertEquals("http://v.cn/a", played());
		tap(push, "输入链接", "取消");
		assertFalse(dialogShows());
		tap(push, "输入链接");
		type("链接", " v.cn/b ");
		tap(push, "播放");
		assertEquals("v.cn/b", played());
	}

	@Test
	public void serviceOpensItsPageAndPlaysLinks() {
		Prefs.putString("server_address", "http://tv.test");
		app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "x https://v.cn/c"));
		ServiceActivity service = setupActivity(ServiceActivity.class);
		tap(service, "在浏览器打开");
		assertEquals("http://tv.test/service?tab=2", next().getDataString());
		tap(service, "粘贴链接播放");
		assertEquals("https://v.cn/c", played());
		tap(service, "输入链接");
		EditText input = type("链接", "abc");
		tap(service, "清除", "播放");
		assertEquals("", input.getText().toString());
		assertFalse(dialogShows());
		assertNull(next());
		tap(service, "输入链接");
		type("链接", " v.cn/d ");
		tap(service, "播放");
		assertEquals("v.cn/d", played());
	}

	@Test
	public void historyPlaysEditsAndDeletes() {
		play("a");
		play("b");
		play("a");
		HistoryActivity history = setupActivity(HistoryActivity.class);
		tap(history, "b");
		assertEquals("b", played());
		tap(history, "删除", "✕ b", "取消", "✕ b", "确定");
		assertEquals("a", Prefs.getString("history", ""));
		tap(history, "删除", "确定");
		assertEquals("", Prefs.getString("history", ""));
		assertFalse(history.adapter.editMode);
		tap(history, "删除");
		assertEquals(View.GONE, history.binding.deleteView.getVisibility());
	}

	@Test
	public void controllerSetsSpeedAudioAndSubtitlesOff() {
		VideoActivity video = play("a");
		var player = video.subtitleTarget;
		var controller = (androidx.media3.ui.b_2) tap(video, "设置").getParent();
		tap(controller.k.getContentView(), "1.5x");
		assertEquals(1.5f, player.speed, 0);
		assertFalse(controller.k.isShowing());
		player.O().overrides.put(1, new r_2());
		player.O().overrides.put(3, new r_2());
		tap(video, "更多");
		tap(controller.k.getContentView(), "音轨 Auto");
		assertNull(player.O().overrides.get(1));
		tap(video, "设置");
		tap(controller.k.getContentView(), "关闭字幕");
		assertNull(player.O().overrides.get(3));
		assertTrue(player.O().forcedTextOnly);
	}

	@Test
	public void subtitlesComeFromPickerOrChooserAndAreSelected() throws Exception {
		register(Intent.ACTION_GET_CONTENT, Intent.CATEGORY_OPENABLE, "*/*", new ComponentName("files", "Pick"));
		VideoActivity video = play("a");
		tap(video, "字幕", "选择字幕文件");
		var subtitles = (dialog.SubtitleDialog) video.getFragmentManager().getFragments().get(0);
		assertEquals(View.GONE, subtitles.controller.getVisibility());
		assertEquals(9999, shadowOf(video).getNextStartedActivityForResult().requestCode);
		subtitles.onActivityResult(9999, -1, new Intent().setData(Uri.parse("content://f/a.srt")));
		File downloads = android.os.Environment.getExternalStoragePublicDirectory("Download");
		downloads.mkdirs();
		new File(downloads, "b.ass").createNewFile();
		tap(video, "字幕");
		subtitles = (dialog.SubtitleDialog) video.getFragmentManager().getFragments().get(0);
		subtitles.callback = video;
		tap(video, "选择字幕文件");
		Intent ask = next();
		buildActivity(com.obsez.android.lib.filechooser.permissions.PermissionActivity.class, ask).setup().get()
				.onRequestPermissionsResult(ask.getIntExtra("REQUEST_CODE", 0), new String[] {"read"}, new int[] {0});
		tap(video, "b.ass");
		assertFalse(subtitles.isAdded());
		tap(video, "字幕", "字幕轨道", "b.ass", "✓ b.ass", "确定");
		assertEquals("text/x-ass", video.subtitleTarget.O().overrides.get(3).l);
		assertEquals("a.srt", video.subtitleTarget.textTracks.get(0).b);
	}

	@Test
	public void formatterNamesTracksByTheirRules() {
		var formatter = new app.ui.listener.TrackLabelFormatter(app.getResources());
		r_2 track = new r_2();
		track.i = "avc1.64001F";
		track.q = 1920;
		track.r = 1080;
		track.h = 2500000;
		track.e = 2;
		assertEquals("Alternate, 1920 × 1080, 2.50 Mbps", formatter.formatTrackName(track));
		track = new r_2();
		track.i = "mp4a.40.2";
		track.c = "en";
		int[] channels = {-1, 1, 2, 3, 6, 8};
		String[] layouts = {"", ", Mono", ", Stereo", ", Surround sound", ", 5.1 surround sound", ", 7.1 surround sound"};
		for (int k = 0; k < channels.length; k++) {
			track.N = channels[k];
			assertEquals("English" + layouts[k], formatter.formatTrackName(track));
		}
		track = new r_2();
		track.l = "text/vtt";
		track.b = "Director";
		track.e = 4 | 8 | 64;
		assertEquals("Supplementary, Commentary, CC", formatter.formatTrackName(track));
		track.e = 0;
		assertEquals("Director", formatter.formatTrackName(track));
		track.b = null;
		assertEquals("Unknown", formatter.formatTrackName(track));
	}

	@Test
	public void danmuSettingsAreStored() {
		SettingDanmuActivity settings = setupActivity(SettingDanmuActivity.class);
		((View) settings.binding.loadState.getParent()).performClick();
		assertEquals("关", settings.binding.loadState.getText().toString());
		tap(settings, "快");
		assertEquals("2", Prefs.getString("danmu_speed", ""));
		assertTrue(tap(settings, "弹幕模式", "自定义", "应用", "底部").isEnabled());
		tap(settings, "应用");
		assertFalse(find(dialog(), "✓ 底部").isEnabled());
		assertEquals("2", Prefs.getString("danmu_mode", ""));
	}

	@Test
	public void thirdPartyLoginStartsWechatOnlyWhenInstalled() throws Exception {
		tap(home(5), "取消");
		assertFalse(dialogShows());
		tap(home(5), "微信登录");
		assertEquals("未安装微信", getTextOfLatestToast());
		register(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null, new ComponentName("com.tencent.mm", "Launcher"));
		tap(home(5), "微信登录");
		assertEquals("com.tencent.mm", next().getComponent().getPackageName());
	}

	@Test
	public void loginChecksInputAndAsksTheBackend() throws Exception {
		HomeActivity home = home(4);
		EditText password = type("密码", "wrong12");
		password.setSelection(3);
		tap(home, "显示密码");
		assertNull(password.getTransformationMethod());
		assertEquals(3, password.getSelectionEnd());
		tap(home, "显示密码");
		assertNotNull(password.getTransformationMethod());
		type("账号", "alic");
		tap(home, "登录");
		assertEquals("账号/密码不能小于6位", getTextOfLatestToast());
		type("账号", "alice");
		tap(home, "登录");
		await(() -> "账号或密码错误".equals(getTextOfLatestToast()));
		password.setText("secret1");
		tap(home, "登录");
		await(() -> !dialogShows());
		assertEquals("alice", Prefs.getString("account", ""));
	}

	@Test
	public void crashOpensCrashScreenWithDetails() {
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, new IllegalStateException("boom"));
		tap(buildActivity(CrashActivity.class, next()).setup().get(), "查看详情");
		assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("IllegalStateException: boom"));
	}

	@Test
	public void defaultErrorScreenShowsDetails() {
		Activity error = buildActivity(cat.ereza.customactivityoncrash.activity.DefaultErrorActivity.class,
				new Intent().putExtra("trace", "boom")).setup().get();
		tap(error, "Error details");
		float size = ((TextView) dialog().findViewById(android.R.id.message)).getTextSize();
		assertEquals(error.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size), size, 0);
	}

	@Test
	public void datePickerSwitchesInputMode() {
		var picker = new com.google.android.material.datepicker.r_2();
		picker.show(setupActivity(CrashActivity.class).getFragmentManager(), null);
		shadowOf(getMainLooper()).idle();
		picker.Y0.performClick();
		assertEquals("切换到日历", picker.Y0.getContentDescription());
		assertFalse(picker.a1.isEnabled());
		picker.B0().selection = 0L;
		picker.Y0.performClick();
		assertEquals(0, picker.N0);
		assertTrue(picker.a1.isEnabled());
	}
}
