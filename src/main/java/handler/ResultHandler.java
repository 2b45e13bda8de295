/*
 * One handler class serves two callbacks and tells them apart by target: a permission result
 * expects a StorageDialog and a file choice expects a FilePickTask. Each method casts target, so a
 * mismatched pairing throws.
 */
package handler;

import dialog.FilePickTask;
import dialog.StorageDialog;

import java.io.File;

import storage.StorageUtil;

public class ResultHandler implements androidx.appcompat.widget.m_2.Callback, w8.c_2.Result {
	public Object target;

	public ResultHandler(Object target, int kind) {
		this.target = target;
	}

	public void onResult(boolean granted) {
		// A denied permission does nothing, so the dialog stays open.
		if (granted) {
			StorageUtil.getBaseDir().mkdirs();
			((StorageDialog) target).dialog.dismiss();
		}
	}

	public void onChoose(File file) {
		FilePickTask pickTask = (FilePickTask) target;
		// A chosen local file is turned into a file Uri and added to the player before the dialog
		// closes.
		pickTask.target.addSubtitle(android.net.Uri.fromFile(file));
		pickTask.dialog.dismiss();
	}
}
