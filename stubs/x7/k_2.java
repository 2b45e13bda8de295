// Stand-in: material clear-text icon.
package x7;

public class k_2 {
	android.widget.EditText field;

	public k_2(android.widget.EditText field) {
		this.field = field;
	}

	public void w() {
		field.setText("");
	}
}
