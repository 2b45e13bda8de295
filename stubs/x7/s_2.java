// Stand-in for material's password toggle icon.
package x7;

import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

public class s_2 {
	public EditText f;
	ImageView icon;

	public s_2(EditText f, ImageView icon) {
		this.f = f;
		this.icon = icon;
		q();
	}

	public void q() {
		icon.setColorFilter(f.getTransformationMethod() instanceof PasswordTransformationMethod ? Color.GRAY : Color.BLUE);
	}
}
