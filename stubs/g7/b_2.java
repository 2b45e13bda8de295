// Stand-in: material alert dialog builder.
package g7;

public class b_2 extends androidx.appcompat.app.AlertDialog.Builder {
	public b_2(android.content.Context context, int theme) {
		super(context, theme);
	}

	public b_2 i(int title) {
		d(title);
		return this;
	}

	public b_2 f(int message) {
		a.g = getContext().getText(message);
		return this;
	}
}
