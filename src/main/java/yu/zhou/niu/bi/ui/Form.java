/*
 * A vertical LinearLayout that is both a screen's view and its own binding. Each builder method
 * adds one child and returns it, so callers can keep it in the public fields, and show wraps the
 * whole form in a new Dialog.
 */
package yu.zhou.niu.bi.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.*;

// Shown alone as a dialog; a form is its own view binding
public class Form extends LinearLayout {
	/**
	 * Always this, so binding.input and input name the same field.
	 */
	public Form binding = this;
	/**
	 * Null until show runs, so dismissing through it only works after show.
	 */
	public Dialog dialog;
	public TextView updateButton, actionView, loadState;
	public ImageView deleteView;
	public EditText input, accountInput, passwordInput;

	public Form(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/**
	 * Generic so callers keep the concrete view type without a cast.
	 */
	public <T extends View> T add(T view) {
		addView(view);
		return view;
	}

	public TextView text(String text) {
		TextView view = add(new TextView(getContext()));
		view.setText(text);
		return view;
	}

	public EditText input(String hint) {
		EditText input = add(new EditText(getContext()));
		input.setHint(hint);
		return input;
	}

	public Button button(String text, View.OnClickListener listener) {
		Button button = add(new Button(getContext()));
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	public void show() {
		dialog = new Dialog(getContext());
		// The form becomes the dialog's content, so it must not already belong to another parent.
		dialog.setContentView(this);
		dialog.show();
	}
}
