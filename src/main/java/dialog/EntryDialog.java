package dialog;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.DialogFragment;

import app.ui.listener.ActionClickListener;

import com.google.android.material.textfield.TextInputEditText;

import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class EntryDialog extends DialogFragment {
    public interface Listener {
        void onEnter(String text);
    }

    public Listener listener;
    public final Binding binding = new Binding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        listener = (Listener) getActivity();
        var layout = Views.column(getActivity());
        binding.input = Views.add(layout, new TextInputEditText(getActivity()));
        Views.icon(layout, R.drawable.ic_clear, "清除", new ActionClickListener(new x7.k_2(binding.input), 2));
        Views.button(layout, "播放", new ActionClickListener(this, 11));
        return layout;
    }
}
