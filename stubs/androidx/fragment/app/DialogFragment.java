// Stand-in: androidx DialogFragment, on the framework's.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
	public void B0() {
		dismiss();
	}

	public void u0(android.content.Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}
}
