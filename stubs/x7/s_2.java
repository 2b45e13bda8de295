// Stand-in: material password toggle.
package x7;

import android.widget.*;

public class s_2 {
	public EditText f;
	TextView toggle;

	public s_2(EditText f, TextView toggle) {
		this.f = f;
		this.toggle = toggle;
		refreshIconState();
	}

	public void refreshIconState() {
		toggle.setText(f.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod ? "显示" : "隐藏");
	}
}
