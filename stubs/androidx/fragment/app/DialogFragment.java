// Stand-in: androidx DialogFragment, on the framework's.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
