package dialog;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import app.ui.listener.*;

import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public final class LoginDialog {
    public final Binding binding = new Binding();
    public final Dialog dialog;

    public LoginDialog(android.content.Context context) {
        var layout = Views.column(context);
        binding.accountInput = Views.add(layout, new EditText(context));
        binding.accountInput.setHint("账号");
        binding.passwordInput = Views.add(layout, new EditText(context));
        binding.passwordInput.setHint("密码");
        binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        var toggle = Views.icon(layout, R.drawable.ic_eye, "显示密码", null);
        toggle.setOnClickListener(new ActionClickListener(new x7.s_2(binding.passwordInput, toggle), 3));
        Views.button(layout, "登录", new DispatchClickListener(this, 11));
        dialog = Views.show(layout);
    }
}
