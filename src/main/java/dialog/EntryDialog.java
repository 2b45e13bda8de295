/*
 * A fragment dialog with a link field plus clear and play buttons. It takes its Listener from the
 * hosting activity, so only activities that implement Listener can show it.
 */
package dialog;

import android.os.Bundle;
import android.view.*;

import app.ui.listener.ActionClickListener;

import yu.zhou.niu.bi.ui.Form;

public class EntryDialog extends android.app.DialogFragment {
	public interface Listener {
		void onEnter(String text);
	}

	public Listener listener;
	public Form binding;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		// Throws ClassCastException if the host activity does not implement Listener.
		listener = (Listener) getActivity();
		binding = new Form(getActivity());
		// The field lives on the Form so listeners given the form can read it; the tests show
		// clear empties it.
		binding.input = binding.input("链接");
		binding.button("清除", new ActionClickListener(new x7.k_2(binding.input), 2));
		binding.button("播放", new ActionClickListener(this, 11));
		return binding;
	}
}
