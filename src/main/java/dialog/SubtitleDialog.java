package dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.DialogFragment;
import androidx.media3.ui.b_2;

import app.ui.listener.*;

import yu.zhou.niu.bi.ui.Views;
import yu.zhou.niu.bi.ui.activity.VideoActivity;

public final class SubtitleDialog extends DialogFragment {
    public interface Callback {
    }

    public Callback callback;
    public g1.s_2 activity;
    public b_2 controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        var layout = Views.column(getActivity());
        Views.button(layout, "选择字幕文件", new ActionClickListener(this, 15));
        Views.button(layout, "字幕轨道", new DispatchClickListener(this, 16));
        return layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9999 && data != null) {
            ((VideoActivity) activity).subtitleTarget.addSubtitle(data.getData());
            B0();
        }
    }
}
