/*
 * Login form with account and password fields, a toggle button and a login button. The password
 * starts masked, and the tests show the toggle unmasking it and changing its label.
 */
package dialog;

import app.ui.listener.*;

public class LoginDialog extends yu.zhou.niu.bi.ui.Form {
	public LoginDialog(android.content.Context context) {
		super(context);
		binding.accountInput = input("账号");
		binding.passwordInput = input("密码");
		binding.passwordInput.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
		// The toggle is created with no text and a null listener, then given its real listener
		// with both the field and the button.
		var toggle = button("", null);
		toggle.setOnClickListener(new ActionClickListener(new x7.s_2(binding.passwordInput, toggle), 3));
		button("登录", new DispatchClickListener(this, 11));
		show();
	}
}
