/*
 * Handles a login answer on the main thread: success saves the typed account name and closes the
 * dialog, and failure shows the server's message as a toast.
 */
package dialog;

public class LoginCallback {
	public LoginDialog dialog;

	public LoginCallback(LoginDialog dialog) {
		this.dialog = dialog;
	}

	public void onAnswer(boolean success, String answer) {
		if (success) {
			prefs.Prefs.putString("account", dialog.binding.accountInput.getText().toString());
			dialog.dialog.dismiss();
		} else {
			util.ToastUtil.show(answer);
		}
	}
}
