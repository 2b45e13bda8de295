/*
 * A fragment offering a subtitle file or a track choice for the VideoActivity that opened it. That
 * activity fills the public fields before show; a returned file is added to its player, then the
 * fragment closes.
 */
package dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import yu.zhou.niu.bi.ui.Form;
import yu.zhou.niu.bi.ui.activity.VideoActivity;

public class SubtitleDialog extends android.app.DialogFragment {
	public interface Callback {
	}

	/**
	 * VideoActivity sets this to itself only below API level 30 and to null otherwise.
	 */
	public Callback callback;
	public android.app.Activity activity;
	public androidx.media3.ui.PlayerControlView controller;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		Form form = new Form(getActivity());
		form.button("文件", new app.ui.listener.ActionClickListener(this, 15));
		form.button("轨道", new app.ui.listener.DispatchClickListener(this, 16));
		return form;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 9999 is handled; a cancelled pick arrives with null data and leaves
		// the dialog open.
		if (requestCode == 9999 && data != null) {
			((VideoActivity) activity).subtitleTarget.addSubtitle(data.getData());
			dismiss();
		}
	}
}
