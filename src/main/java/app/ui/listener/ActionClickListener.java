/*
 * Dispatches a single click to one of seventeen actions chosen by an integer kind fixed at
 * construction, using an untyped target that each branch casts to the type it needs. One class
 * thus serves player settings, password visibility, update and plug-in dialogs, crash details,
 * clipboard playback, a settings toggle, permission requests and subtitle picking. Whoever creates
 * the listener must pair each kind with a target of the matching type, because a mismatch only
 * shows up as a ClassCastException when the view is clicked. Kinds above 16 or below 0 all fall to
 * the default branch and are treated as an X5Dialog.
 */
package app.ui.listener;

import account.LoginOptionDialog;

import adapter.ModeAdapter;

import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerControlView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.obsez.android.lib.filechooser.permissions.PermissionActivity;

import contract.ResultCallback;

import dialog.ConfirmDialog;
import dialog.EntryDialog;
import dialog.FilePickTask;
import dialog.InputDialog;
import dialog.ModeDialog;
import dialog.PromptDialog;
import dialog.StorageDialog;
import dialog.SubtitleDialog;
import dialog.X5Dialog;

import handler.ResultHandler;

import java.io.File;

import settings.SettingStore;

import storage.StorageUtil;

import update.UpdateDialog;

import util.Downloader;
import util.LinkParser;

import yu.zhou.niu.bi.App;
import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.ui.activity.CrashActivity;
import yu.zhou.niu.bi.ui.activity.HomeActivity;
import yu.zhou.niu.bi.ui.activity.ServiceActivity;
import yu.zhou.niu.bi.ui.activity.SettingDanmuActivity;
import yu.zhou.niu.bi.ui.activity.VideoActivity;
import yu.zhou.niu.bi.ui.custom.CustomTitleView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime type must match what the branch selected by kind casts
     * it to.
     */
    public final Object target;
    /**
     * Branch selector: 0 to 16 pick explicit cases, and any other value reaches the default
     * branch.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerControlView.displaySettingsWindow((PlayerControlView) target);
                break;
            case 1:
                OptionView.onViewClick((OptionView) target, view);
                break;
            case 2:
                ((x7.k_2) target).w();
                break;
            case 3:
                x7.s_2 passwordDelegate = (x7.s_2) target;
                // A null field means there is no text view to toggle, so the click is ignored
                // entirely, including the icon refresh below.
                TextView textView = passwordDelegate.f;
                if (textView == null) {
                    return;
                }
                // The cursor position is read before the swap and reapplied afterwards so the
                // caret stays where it was; a negative value means no selection, so nothing is
                // restored.
                int selectionEnd = textView.getSelectionEnd();
                // Toggles between masked and plain password text
                passwordDelegate.f.setTransformationMethod(passwordDelegate.f != null && (passwordDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    passwordDelegate.f.setSelection(selectionEnd);
                }

                // Runs after the swap so the icon matches the new masked or plain state.
                passwordDelegate.refreshIconState();
                break;
            case 4:
                UpdateDialog updateDialog = (UpdateDialog) target;
                // The button is disabled before the download starts, so a second click cannot
                // launch another download of the same file.
                updateDialog.binding.updateButton.setEnabled(false);


                // Targets update.apk from StorageUtil and passes the dialog itself as the third
                // Downloader argument.
                Downloader downloader = new Downloader(updateDialog.url, StorageUtil.getFile("update.apk"), updateDialog);
                downloader.start();
                break;
            case 5:
                LoginOptionDialog optionDialog = (LoginOptionDialog) target;
                ((ResultCallback) optionDialog.callback).onResult("wechat");
                optionDialog.close();
                break;
            case 6:
                CrashActivity crashActivity = (CrashActivity) target;

                AlertDialog.Builder builder = new AlertDialog.Builder(crashActivity);
                builder.setTitle(R.string.crash_details_title);
                // Details are rebuilt from the crash data carried in the activity's own intent;
                // the dialog offers only a close button with no handler.
                String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(crashActivity, crashActivity.getIntent());
                builder.setMessage(details);
                builder.setPositiveButton(R.string.crash_details_close, null).show();
                break;

            case 7:
                ServiceActivity serviceActivity = (ServiceActivity) target;
                ClipboardManager clipboardManager = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Null or empty clipboard text does nothing; otherwise the text goes through
                // LinkParser and is played in VideoActivity with the final flag false.
                CharSequence text = clipboardManager.getText();
                if (!TextUtils.isEmpty(text)) {
                    VideoActivity.start(serviceActivity, LinkParser.parse(text.toString()), false);
                }
                break;
            case 8:
                SettingDanmuActivity danmuActivity = (SettingDanmuActivity) target;
                // Flips the stored flag and then reads it back for the label, so the text always
                // shows what was actually stored.
                SettingStore.putBoolean("danmu_load", !SettingStore.isDanmuLoadEnabled());
                danmuActivity.binding.loadState.setText(danmuActivity.getString(SettingStore.isDanmuLoadEnabled() ? R.string.setting_on : R.string.setting_off));
                break;
            case 9:
                CustomTitleView.Callback titleCallback = (CustomTitleView.Callback) target;
                ((HomeActivity) titleCallback).onTitleClick();
                break;
            case 10:
                StorageDialog storageDialog = (StorageDialog) target;
                // Requests the write-storage permission through m_2 on the dialog's activity,
                // chaining a ResultHandler of kind 15 bound to this dialog.
                new androidx.appcompat.widget.m_2(storageDialog.activity)
                        .i("android.permission.WRITE_EXTERNAL_STORAGE")
                        .e(new ResultHandler(storageDialog, 15));
                break;
            case 11:
                EntryDialog entryDialog = (EntryDialog) target;
                // Input is trimmed first, so whitespace-only text counts as empty and is not
                // passed on; the dialog is dismissed in both cases.
                String trim = entryDialog.binding.input.getText().toString().trim();
                if (trim.length() > 0) {
                    entryDialog.listener.onEnter(trim);
                }
                entryDialog.dismiss();
                break;
            case 12:
                ((InputDialog) target).dialog.dismiss();
                break;
            case 13:
                ((ConfirmDialog) target).dialog.dismiss();
                break;
            case 14:
                ModeAdapter modeAdapter = ((ModeDialog) target).adapter;
                // Activates the adapter only when its mode is 3; any other mode deactivates it.
                modeAdapter.setActive(modeAdapter.mode == 3);
                break;
            case 15:
                SubtitleDialog subtitleDialog = (SubtitleDialog) target;
                // A non-null callback selects the in-app file chooser, which requires the callback
                // to be a VideoActivity; with no callback the system document picker is used
                // instead.
                SubtitleDialog.Callback callback = subtitleDialog.callback;

                if (callback != null) {
                    VideoActivity activity = (VideoActivity) callback;
                    FilePickTask pickTask = new FilePickTask();
                    pickTask.target = activity.subtitleTarget;
                    pickTask.dialog = subtitleDialog;
                    pickTask.chooser = new w8.c_2(activity);
                    final w8.c_2 chooser = pickTask.chooser;

                    // Only files with these subtitle extensions are offered by the chooser.
                    String[] extensions = {"srt", "ass", "scc", "stl", "ttml"};
                    chooser.m = false;
                    chooser.n = new x8.a_2(extensions);

                    // Start directory resolution: the public Downloads folder first, its parent if
                    // that path is not a directory, and the x8.b_2 fallback built from the
                    // chooser's context if that still leaves null.
                    String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    if (absolutePath != null) {
                        chooser.h = new File(absolutePath);
                    } else {
                        chooser.h = new File(x8.b_2.b(chooser.i, false));
                    }
                    if (!chooser.h.isDirectory()) {
                        chooser.h = chooser.h.getParentFile();
                    }
                    if (chooser.h == null) {
                        chooser.h = new File(x8.b_2.b(chooser.i, false));
                    }

                    // The handler wraps the pick task, which already holds the activity's subtitle
                    // target and this dialog.
                    chooser.l = new ResultHandler(pickTask, 17);
                    chooser.a();
                    if (chooser.j == null || chooser.k == null) {
                        chooser.a();
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Before API 23 there are no runtime permissions, so the chooser proceeds
                    // directly; from API 23 the read permission goes through PermissionActivity
                    // first.
                    if (sdkInt < Build.VERSION_CODES.M) {
                        chooser.d();
                    } else {
                        // The permission listener is created lazily, once per chooser instance.
                        if (chooser.K == null) {
                            chooser.K = new w8.b_2(chooser);
                        }
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                        Context context = chooser.i;
                        w8.b_2 permissionListener = chooser.K;
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            // The listener is looked up again by its request code once the permission result arrives
                            int requestCode = com.obsez.android.lib.filechooser.permissions.a_2.b.nextInt(1024);
                            com.obsez.android.lib.filechooser.permissions.a_2.a.put(requestCode, permissionListener);
                            context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    .putExtra("PERMISSIONS", permissions).putExtra("REQUEST_CODE", requestCode));
                        } else if (permissionListener != null) {
                            permissionListener.a(permissions);
                        }
                    }
                } else {
                    String[] mimeTypes = new String[]{
                            "application/x-subrip",
                            "text/x-ssa",
                            "text/vtt",
                            "application/ttml+xml",
                            "text/*",
                            "application/octet-stream"
                    };
                    PackageManager packageManager = App.context.getPackageManager();
                    int currentModeType = ((UiModeManager) App.context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType();
                    // TV-like devices and pickers without document support fall back to GET_CONTENT
                    boolean useGetContent;
                    if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        Intent openDocument = new Intent("android.intent.action.OPEN_DOCUMENT");
                        openDocument.addCategory("android.intent.category.OPENABLE");
                        openDocument.setType("video/*");
                        useGetContent = !(openDocument.resolveActivity(App.context.getPackageManager()) != null
                                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                || packageManager.hasSystemFeature("android.hardware.touchscreen")
                                && !packageManager.hasSystemFeature("android.hardware.hdmi.cec")
                                && !Build.MANUFACTURER.equalsIgnoreCase("zidoo")));
                    } else {
                        useGetContent = true;
                    }
                    // Both actions carry the same extras: openable content, a single file, and the
                    // advanced storage roots shown.
                    Intent intent = new Intent(useGetContent ? "android.intent.action.GET_CONTENT" : "android.intent.action.OPEN_DOCUMENT");
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);

                    // The chooser only starts when some activity can handle the intent, otherwise
                    // nothing opens; a result comes back to the dialog under request code 9999.
                    if (intent.resolveActivity(App.context.getPackageManager()) != null) {
                        subtitleDialog.startActivityForResult(Intent.createChooser(intent, ""), 9999);
                    }
                }
                // Runs on both paths, hiding the player controls whether or not a picker was
                // opened.
                subtitleDialog.controller.hide();
                break;
            case 16:
                ((PromptDialog) target).dialog.dismiss();
                break;
            default:
                ((X5Dialog) target).close();
                break;
        }
    }


}
