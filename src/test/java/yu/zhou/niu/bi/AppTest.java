/*
 * Robolectric tests that drive the real screens by their visible labels. A local backend serves
 * files and an accounts list, and the server address preference points at it. Helpers find views
 * by text or hint, tap them, idle the main looper and poll for work done on worker threads, and
 * each test walks one user flow checking intents, preferences, toasts and dialogs.
 */
package yu.zhou.niu.bi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import androidx.media3.common.Format;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefs;
import storage.StorageUtil;

import yu.zhou.niu.bi.ui.activity.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Static, so the backend and its folder are shared by every test in the run.
	 */
	static File folder;
	static String address;
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void pointAtBackend() throws Exception {
		// address doubles as the started flag, so only the first test creates the folder and
		// starts the backend.
		if (address == null) {
			folder = Files.createTempDirectory("backend").toFile();
			// file/TV starts empty so the download test can later drop a file there; accounts
			// holds one user and password line for the login test.
			new File(folder, "file/TV").mkdirs();
			Files.writeString(new File(folder, "accounts").toPath(), "alice|secret1");
			// The port is read back from what start returns, so no fixed port is needed.
			address = "http://localhost:" + backend.Backend.start(folder, new File(folder, "accounts"), 0).getAddress().getPort();
		}
		// Set before every test, since preferences start fresh for each one.
		Prefs.putString("server_address", address);
	}

	/**
	 * Depth-first search matching content description, text or hint exactly; it returns the first
	 * match in child order, or null.
	 */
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
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only the latest dialog counts, and only while it is showing, so a dismissed dialog reads
		// as null.
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
	}

	static View tap(Object root, String... texts) {
		View view = null;
		for (String text : texts) {
			// Each label is looked up in the showing dialog first, then under root, so dialog
			// buttons win over same-named screen views.
			view = dialog() != null ? find(dialog(), text) : null;
			view = view != null ? view : find(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root, text);
			// A label that is not found leaves view null and throws here, failing the test at that
			// step.
			view.performClick();
			// Idling runs main-thread work posted by the click before the next label is looked up.
			shadowOf(getMainLooper()).idle();
		}
		return view;
	}

	static void closes(Object root, String... texts) {
		tap(root, texts);
		// Checks that the tapped sequence leaves no dialog showing.
		assertNull(dialog());
	}

	static EditText type(String hint, String text) {
		EditText input = (EditText) find(dialog(), hint);
		input.setText(text);
		return input;
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about five seconds, idling the looper each time so
		// callbacks posted from worker threads can run.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	Intent next() {
		// Removes the intent it returns, so each call moves on to the next started activity.
		return shadowOf(app).getNextStartedActivity();
	}

	String played() {
		return next().getStringExtra("url");
	}

	static HomeActivity home(int item) {
		HomeActivity home = setupActivity(HomeActivity.class);
		// Calls onSelect directly, skipping the menu dialog.
		home.onSelect(item);
		return home;
	}

	static VideoActivity play(String url) {
		// Building the activity with a url extra also records that url in history.
		return buildActivity(VideoActivity.class, new Intent().putExtra("url", url)).setup().get();
	}

	// Also the start command: mvn -q test -Dtest=AppTest#home prints what the launcher shows
	@Test
	public void home() {
		HomeActivity home = setupActivity(HomeActivity.class);
		System.out.println(shadowOf(home.getWindow().getDecorView()).innerText() + "\n" + shadowOf(dialog()).innerText());
		// Permission is not granted here, so the storage dialog opens at start and is cancelled
		// first.
		closes(home, "取消");
		tap(home, "菜单", "推送");
		// Confirming with 推送 selected must start PushActivity.
		closes(home, "确定");
		assertEquals(PushActivity.class.getName(), next().getComponent().getClassName());
		home.onBackPressed();
		closes(home, "退出");
		assertTrue(home.isFinishing());
		// home(-1) does nothing more, but the storage dialog still shows and is granted here.
		tap(home = home(-1), "授权");
		// A granted result must create the base folder and close the dialog.
		home.onRequestPermissionsResult(1, null, new int[] {0});
		assertTrue(StorageUtil.getBaseDir().isDirectory() && dialog() == null);
		closes(home(6), "取消");
		home = home(6);
		type("http://", "http://tv.test ");
		closes(home, "保存");
		// The typed trailing space must not reach the stored address, or this URL would differ.
		assertEquals("http://tv.test/a", server.Server.Holder.instance.fileUrl("a"));
	}

	void downloadX5(String expected) throws Exception {
		// The button must disable at once; completion shows as the dialog closing, and the file
		// content tells which source was used.
		assertFalse(tap(home(8), "下载").isEnabled());
		await(() -> dialog() == null);
		assertEquals(expected, Files.readString(util.X5Kernel.getApkFile().toPath()));
	}

	@Test
	public void updateAndX5KernelDownload() throws Exception {
		// No update.apk exists yet, so the backend answers 404 and the button becomes enabled
		// again.
		View button = tap(home(7), "更新");
		await(button::isEnabled);
		assertTrue(getTextOfLatestToast().contains("404"));
		// An empty file is enough for a 200 answer and the installer intent.
		Files.writeString(new File(folder, "update.apk").toPath(), "");
		button.performClick();
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", next().getType());
		Files.writeString(new File(folder, "x5.tbs.apk").toPath(), "backend");
		Files.writeString(new File(folder, "file/TV/x5.tbs.apk").toPath(), "shared");
		// With only the backend's root file present, the download returns "backend".
		downloadX5("backend");
		// A URL in custom_config takes precedence; pointing it at the accounts file makes its
		// content prove which source was used.
		Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + address + "/accounts\"}");
		downloadX5("alice|secret1");
		StorageUtil.getBaseDir().mkdirs();
		StorageUtil.getFile("x5.tbs.apk").createNewFile();
		// Once a local TV/x5.tbs.apk exists, the download returns the backend's file/TV copy,
		// "shared".
		downloadX5("shared");
		closes(home(8), "关闭");
	}

	@Test
	public void linksArePushedEnteredAndKept() {
		// The link is embedded in other text, so paste must pull it out.
		app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "看 http://v.cn/a 吧"));
		PushActivity push = setupActivity(PushActivity.class);
		tap(push, "粘贴");
		assertEquals("http://v.cn/a", played());
		tap(push, "输入");
		closes(push, "取消");
		tap(push, "输入");
		type("链接", " b ");
		closes(push, "播放");
		assertEquals("b", played());
		ServiceActivity service = setupActivity(ServiceActivity.class);
		tap(service, "浏览器");
		// With no tab extra the browser opens tab 2.
		assertEquals(address + "/service?tab=2", next().getDataString());
		tap(service, "粘贴");
		assertEquals("http://v.cn/a", played());
		tap(service, "输入");
		EditText input = type("链接", "c");
		tap(service, "清除");
		assertEquals("", input.getText().toString());
		input.setText(" c ");
		closes(service, "播放");
		assertEquals("c", played());
		// Playing a then b leaves history ordered b, a.
		play("a");
		play("b");
		HistoryActivity history = setupActivity(HistoryActivity.class);
		tap(history, "b");
		assertEquals("b", played());
		// The first delete tap enters edit mode, which gives rows the ✕ prefix; tapping a row asks
		// before removing it.
		tap(history, "删除", "✕ b");
		closes(history, "取消");
		tap(history, "✕ b");
		closes(history, "确定");
		// Cancelling kept b and confirming removed it, leaving only a.
		assertEquals("a", Prefs.getString("history", ""));
		tap(history, "删除");
		// Out of edit mode, delete asks to clear everything.
		closes(history, "确定");
		assertEquals("", Prefs.getString("history", ""));
		tap(history, "删除");
		// With the history empty, a delete tap hides the icon.
		assertEquals(View.GONE, history.binding.deleteView.getVisibility());
	}

	@Test
	public void playerSettingsAndSubtitles() throws Exception {
		VideoActivity video = play("a");
		var player = video.subtitleTarget;
		// The settings button's parent is the control view, which owns the settings popup.
		var controller = (androidx.media3.ui.PlayerControlView) tap(video, "设置").getParent();
		tap(controller.settingsWindow.getContentView(), "1.5x");
		// Choosing a speed applies it to the player and closes the popup.
		assertEquals(1.5f, player.speed, 0);
		assertFalse(controller.settingsWindow.isShowing());
		// Adds an override under key 1 so the audio track entry can be seen clearing it to Auto.
		player.O().overrides.put(1, new Format.Builder().build());
		tap(video, "更多");
		assertTrue(controller.settingsWindow.isShowing());
		tap(controller.settingsWindow.getContentView(), "音轨 ");
		assertEquals("Auto", controller.settingsAdapter.subTexts[1]);
		assertNull(player.O().overrides.get(1));
		assertFalse(controller.settingsWindow.isShowing());
		tap(video, "设置");
		tap(controller.settingsWindow.getContentView(), "关字幕");
		// Turning subtitles off must set text-only forcing and close the popup.
		assertTrue(player.O().forcedTextOnly && !controller.settingsWindow.isShowing());
		tap(video, "字幕", "文件");
		// Opening the file picker hides the controller.
		assertEquals(View.GONE, controller.getVisibility());
		var subtitles = (dialog.SubtitleDialog) video.getFragmentManager().getFragments().get(0);
		// Simulates the system picker returning a content Uri; the last check expects its file
		// name as the first track's label.
		subtitles.onActivityResult(9999, -1, new Intent().setData(android.net.Uri.parse("content://f/a.srt")));
		File downloads = android.os.Environment.getExternalStoragePublicDirectory("Download");
		downloads.mkdirs();
		new File(downloads, "b.ass").createNewFile();
		tap(video, "字幕");
		subtitles = (dialog.SubtitleDialog) video.getFragmentManager().getFragments().get(0);
		// Setting callback to video takes the path where the in-app chooser lists Download,
		// whatever the API level.
		subtitles.callback = video;
		tap(video, "文件");
		com.obsez.android.lib.filechooser.permissions.a_2.a.values().iterator().next().a(new String[0]);
		tap(video, "b.ass");
		// Choosing b.ass closes the subtitle fragment.
		assertFalse(subtitles.isAdded());
		// Opens the track list, picks b.ass and checks that the row then shows the check mark.
		tap(video, "字幕", "轨道", "b.ass", "✓ b.ass");
		assertTrue(video.getFragmentManager().getFragments().isEmpty());
		closes(video, "确定");
		// The pick is expected to set an override under key 3 whose MIME type is text/x-ass.
		assertEquals("text/x-ass", player.O().overrides.get(3).sampleMimeType);
		assertEquals("a.srt", player.textTracks.get(0).label);
	}

	@Test
	public void formatterNamesTracksByTheirRules() {
		var formatter = new app.ui.listener.TrackLabelFormatter(app.getResources());
		var track = new Format.Builder().setWidth(1920).setHeight(1080).setPeakBitrate(2500000).setRoleFlags(2);
		// Role flag 2 reads as Alternate, and a peak bitrate of 2500000 prints as 2.50 Mbps.
		assertEquals("Alternate, 1920 × 1080, 2.50 Mbps", formatter.formatTrackName(track.build()));
		track = new Format.Builder().setLanguage("en").setChannelCount(6);
		// A language code becomes its display name, and six channels read as 5.1 surround sound.
		assertEquals("English, 5.1 surround sound", formatter.formatTrackName(track.build()));
		track = new Format.Builder().setRoleFlags(4 | 8 | 64);
		assertEquals("Supplementary, Commentary, CC", formatter.formatTrackName(track.build()));
		// A format with no identifying fields gets Unknown.
		assertEquals("Unknown", formatter.formatTrackName(track.setRoleFlags(0).build()));
	}

	@Test
	public void settingsAndLogin() throws Exception {
		SettingDanmuActivity settings = setupActivity(SettingDanmuActivity.class);
		((View) settings.binding.loadState.getParent()).performClick();
		assertEquals("关", settings.binding.loadState.getText().toString());
		tap(settings, "快");
		// 快 is the third speed button, so index 2 is saved.
		assertEquals("2", Prefs.getString("danmu_speed", ""));
		// Picking 自定义 and applying leaves the rows enabled; after picking 底部, applying must
		// disable them.
		assertTrue(tap(settings, "模式", "自定义", "应用", "底部").isEnabled());
		tap(settings, "应用");
		assertFalse(find(dialog(), "✓ 底部").isEnabled());
		closes(home(5), "取消");
		closes(home(5), "微信");
		// The package is not installed under Robolectric, so the toast must show.
		assertEquals("未安装微信", getTextOfLatestToast());
		HomeActivity home = home(4);
		EditText password = type("密码", "wrong12");
		// The toggle unmasks the password and relabels itself.
		tap(home, "显示");
		assertNull(password.getTransformationMethod());
		assertNotNull(find(dialog(), "隐藏"));
		type("账号", "alic");
		tap(home, "登录");
		// alic has four letters, so the length rule rejects it with a toast.
		assertEquals("账号/密码不能小于6位", getTextOfLatestToast());
		type("账号", "alice");
		tap(home, "登录");
		// wrong12 passes the length check but the backend rejects it; the answer comes from a
		// worker thread, hence await.
		await(() -> "账号或密码错误".equals(getTextOfLatestToast()));
		password.setText("secret1");
		tap(home, "登录");
		await(() -> dialog() == null);
		// A correct login closes the dialog and keeps the typed account name.
		assertEquals("alice", Prefs.getString("account", ""));
	}

	@Test
	public void crashScreensAndDatePicker() {
		// Calling the default handler directly stands in for an uncaught crash, which the crash
		// library turns into a CrashActivity intent.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(null, new IllegalStateException("boom"));
		tap(buildActivity(CrashActivity.class, next()).setup().get(), "查看详情");
		TextView message = dialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("IllegalStateException: boom"));
		tap(setupActivity(cat.ereza.customactivityoncrash.activity.DefaultErrorActivity.class), "Error details");
		message = dialog().findViewById(android.R.id.message);
		// The details text must use the crash library's own text size.
		assertEquals(app.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size), message.getTextSize(), 0);
		var picker = new com.google.android.material.datepicker.r_2(app);
		picker.Y0.performClick();
		assertEquals("切换到日历", picker.Y0.getContentDescription());
		picker.B0().selection = 0L;
		picker.Y0.performClick();
		assertTrue(picker.a1.isEnabled());
	}
}
