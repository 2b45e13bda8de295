package dialog;

import android.app.Dialog;
import android.widget.EditText;

import app.ui.listener.*;

import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class InputDialog {
    public interface Listener {
        void onInput(String text);
    }

    public final Listener listener;
    public final Binding binding = new Binding();
    public final Dialog dialog;

    public InputDialog(android.content.Context context, Listener listener) {
        this.listener = listener;
        var layout = Views.column(context);
        binding.input = Views.add(layout, new EditText(context));
        Views.button(layout, "播放", new DispatchClickListener(this, 13));
        Views.button(layout, "取消", new ActionClickListener(this, 12));
        dialog = Views.show(layout);
    }
}
