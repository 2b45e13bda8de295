/*
 * Uses the same kind-and-target dispatch as the sibling ActionClickListener but with a different
 * table: player audio and text track choices, crash details with a copy button, a date-picker
 * toggle, login, history deletion, clipboard and service links, app exit, and the confirm side of
 * the app's simple dialogs. Each case casts target to its expected type, so kinds must be paired
 * with matching targets at construction. Most dialog cases hand the dialog's data to its listener
 * first and only then dismiss, so listeners run while the dialog is still showing. Any kind
 * without a case, such as 5 or values above 17, falls to the X5Dialog default.
 */
package app.ui.listener;

import account.AccountClient;
import account.LoginOptionDialog;

import adapter.HistoryAdapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import click.ConfirmHandler;

import contract.ResultCallback;

import dialog.ConfirmDialog;
import dialog.ExitDialog;
import dialog.InputDialog;
import dialog.LoginCallback;
import dialog.LoginDialog;
import dialog.OptionDialog;
import dialog.PromptDialog;
import dialog.StorageDialog;
import dialog.SubtitleDialog;
import dialog.X5Dialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.Prefs;

import server.Server;

import storage.StorageUtil;

import text.StringHelper;

import util.Downloader;
import util.LinkParser;
import util.ToastUtil;
import util.X5Kernel;

import yu.zhou.niu.bi.App;
import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.ui.activity.HistoryActivity;
import yu.zhou.niu.bi.ui.activity.HomeActivity;
import yu.zhou.niu.bi.ui.activity.PushActivity;
import yu.zhou.niu.bi.ui.activity.ServiceActivity;
import yu.zhou.niu.bi.ui.activity.VideoActivity;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;
    /**
     * Branch selector fixed at construction; unlisted values reach the default branch.
     */
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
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
                PlayerControlView.AudioTrackSelectionAdapter audioAdapter = (PlayerControlView.AudioTrackSelectionAdapter) target;
                // Returns early when no player is attached or the
                // COMMAND_SET_TRACK_SELECTION_PARAMETERS check fails, leaving the settings window
                // open.
                if (audioAdapter.controlView.player == null ||
                        !audioAdapter.controlView.player.H(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    return;
                }
                // Rebuilds the parameters from the player's current ones through calls keyed on
                // TRACK_TYPE_AUDIO and applies the result back to the same player.
                audioAdapter.controlView.player.a(audioAdapter.controlView.player.O().a().b(C.TRACK_TYPE_AUDIO).i(C.TRACK_TYPE_AUDIO).a());
                PlayerControlView controlView = audioAdapter.controlView;

                // Slot 1 of the settings list sub-texts gets the auto-selection label, so that row
                // shows the new choice once the window is gone.
                controlView.settingsAdapter.subTexts[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                audioAdapter.controlView.settingsWindow.dismiss();
                break;
            case 2:
                PlayerControlView.TextTrackSelectionAdapter textAdapter = (PlayerControlView.TextTrackSelectionAdapter) target;
                if (textAdapter.controlView.player == null ||
                        !textAdapter.controlView.player.H(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    return;
                }

                // Same guard and rebuild pattern as the audio branch, keyed on TRACK_TYPE_TEXT; no
                // settings sub-text is updated here.
                textAdapter.controlView.player.a(textAdapter.controlView.player.O().a().b(C.TRACK_TYPE_TEXT).e().a());

                textAdapter.controlView.settingsWindow.dismiss();
                break;
            case 3:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) target;

                AlertDialog.Builder builder = new AlertDialog.Builder(defaultErrorActivity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
                builder.setMessage(details);
                // The copy button gets a listener bound to the activity, and the shown dialog's
                // message view is looked up afterwards so its text size can be changed.
                TextView textView = builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null).setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new DefaultErrorActivity.CopyDetailsListener(defaultErrorActivity)).show().findViewById(android.R.id.message);
                if (textView != null) {
                    // The size comes from a dimension resource in pixels; when the message view is
                    // missing the method returns, which has the same effect as break since nothing
                    // follows the switch.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    break;
                } else {
                    return;
                }
            case 4:
                com.google.android.material.datepicker.r_2 datePicker = (com.google.android.material.datepicker.r_2) target;
                datePicker.a1.setEnabled(datePicker.B0().h());

                datePicker.Y0.toggle();
                datePicker.N0 = (datePicker.N0 != 1 ? 1 : 0);
                datePicker.H0(datePicker.Y0);
                datePicker.F0();
                break;
            case 6:
                LoginOptionDialog optionDialog = (LoginOptionDialog) target;
                ((ResultCallback) optionDialog.callback).onResult("cancel");
                optionDialog.close();
                break;
            case 7:
                HistoryActivity historyActivity = (HistoryActivity) target;

                HistoryAdapter historyAdapter = historyActivity.adapter;
                // Three states: in edit mode a confirm dialog guards deletion through
                // ConfirmHandler kind 0; with items but not editing, the click only enters edit
                // mode; with no items, the delete control is hidden.
                if (historyAdapter.editMode) {
                    MaterialAlertDialogBuilder confirmBuilder = new MaterialAlertDialogBuilder(historyActivity, 0);
                    confirmBuilder.setTitle(R.string.dialog_delete_record);
                    confirmBuilder.setMessage(R.string.dialog_delete_history);
                    confirmBuilder.setNegativeButton(R.string.dialog_negative, null).setPositiveButton(R.string.dialog_positive, new ConfirmHandler(historyActivity, 0)).show();
                } else if (historyAdapter.getItemCount() > 0) {
                    historyAdapter.setEditMode(true);
                } else {
                    historyActivity.binding.deleteView.setVisibility(View.GONE);
                }
                break;
            case 8:
                PushActivity pushActivity = (PushActivity) target;
                ClipboardManager clipboardManager = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence text = clipboardManager.getText();
                // Null or empty clipboard text does nothing; otherwise the parsed link plays in
                // VideoActivity.
                if (!TextUtils.isEmpty(text)) {
                    VideoActivity.start(pushActivity, LinkParser.parse(text.toString()), false);
                }
                break;
            case 9:
                ServiceActivity serviceActivity = (ServiceActivity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The tab extra defaults to 2 when the launching intent lacks it, and the service
                // URL for that tab is opened with ACTION_VIEW.
                intent.setData(Uri.parse(Server.Holder.instance.serviceUrl(serviceActivity.getIntent().getIntExtra("tab", 2))));
                serviceActivity.startActivity(intent);
                break;
            case 10:
                ((StorageDialog) target).dialog.dismiss();
                break;
            case 11:


                LoginDialog loginDialog = (LoginDialog) target;
                String account = loginDialog.binding.accountInput.getText().toString();
                String password = loginDialog.binding.passwordInput.getText().toString();
                // Accounts shorter than 5 characters or passwords shorter than 6 stop here with a
                // toast and no request.
                if (account.length() < 5 || password.length() < 6) {
                    ToastUtil.show("账号/密码不能小于6位");
                    return;
                }
                // Credentials travel as one string, account and password joined by a pipe: user12
                // and secret become user12|secret; the login call receives a LoginCallback bound
                // to this dialog.
                String credentials = StringHelper.concat(account, "|", password);
                new AccountClient().login(credentials, new LoginCallback(loginDialog));
                break;
            case 12:
                ExitDialog exitDialog = (ExitDialog) target;
                ((HomeActivity.BackCallback.ExitAction) exitDialog.owner).callback.activity.finish();
                exitDialog.dialog.dismiss();
                break;
            case 13:
                InputDialog inputDialog = (InputDialog) target;
                // Text is trimmed and passed on even when empty, unlike the entry dialog in the
                // sibling listener, which skips empty input.
                inputDialog.listener.onInput(inputDialog.binding.input.getText().toString().trim());
                inputDialog.dialog.dismiss();
                break;
            case 14:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.listener.onConfirm();
                confirmDialog.dialog.dismiss();
                break;
            case 15:
                OptionDialog selectDialog = (OptionDialog) target;
                // Passes whatever selection the dialog currently holds, then dismisses.
                selectDialog.listener.onSelect(selectDialog.selection);
                selectDialog.dialog.dismiss();
                break;
            case 16:
                SubtitleDialog subtitleDialog = (SubtitleDialog) target;
                // Opens a new option dialog on the subtitle dialog's activity, pre-checked, then
                // dismisses the subtitle dialog so only the new one stays visible.
                OptionDialog shownDialog = new OptionDialog(subtitleDialog.activity);
                shownDialog.checked = true;
                shownDialog.show();
                subtitleDialog.dismiss();
                break;
            case 17:
                PromptDialog promptDialog = (PromptDialog) target;
                promptDialog.listener.onSubmit(promptDialog.binding.input.getText().toString().trim());
                promptDialog.dialog.dismiss();
                break;
            default:
                X5Dialog x5Dialog = (X5Dialog) target;

                // The downloading flag and the disabled button make later clicks do nothing once a
                // download has begun.
                if (!x5Dialog.downloading) {
                    x5Dialog.downloading = true;
                    x5Dialog.binding.actionView.setEnabled(false);
                    File apkFile = X5Kernel.getApkFile();
                    // Any existing kernel package file is removed first, so the download starts
                    // with no file at that path.
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    String url;
                    File file = new File(StorageUtil.getBaseDir(), "x5.tbs.apk");
                    // Source choice: if x5.tbs.apk already exists in the base directory, the
                    // server's /file/TV path is used; otherwise the plain file name, which a
                    // custom_config JSON can replace with its x5_tbs_armeabi_v7a entry. A config
                    // of {} skips parsing, a missing key keeps the server URL, and malformed JSON
                    // is only logged.
                    if (file.exists()) {
                        url = Server.Holder.instance.fileUrl("/file/TV/x5.tbs.apk");
                    } else {
                        url = Server.Holder.instance.fileUrl("x5.tbs.apk");
                        String config = Prefs.getString("custom_config", "{}");
                        try {
                            if (!config.equals("{}")) {
                                url = new JSONObject(config).optString("x5_tbs_armeabi_v7a", url);
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    new Downloader(url, X5Kernel.getApkFile(), x5Dialog).start();
                    break;
                }
                break;
        }
    }


}
