package dialog;

import android.app.Dialog;
import android.widget.EditText;

import app.ui.listener.*;

import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class PromptDialog {
    public interface Listener {
        void onSubmit(String text);
    }

    public final Listener listener;
    public final Binding binding = new Binding();
    public final Dialog dialog;

    public PromptDialog(android.content.Context context, Listener listener) {
        this.listener = listener;
        var layout = Views.column(context);
        binding.input = Views.add(layout, new EditText(context));
        binding.input.setHint("http://");
        Views.button(layout, "保存", new DispatchClickListener(this, 17));
        Views.button(layout, "取消", new ActionClickListener(this, 16));
        dialog = Views.show(layout);
    }
}
