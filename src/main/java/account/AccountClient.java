/*
 * Sends the credentials to the server's login path on a new thread, then posts the outcome to a
 * LoginCallback on the main thread, so the network call stays off the UI thread while the callback
 * may still touch views.
 */
package account;

import dialog.LoginCallback;

import java.io.*;
import java.net.*;

import server.Server;

import util.Downloader;

public class AccountClient {
	public void login(String credentials, LoginCallback callback) {
		new Thread(() -> {
			try {
				var connection = (HttpURLConnection) new URL(Server.Holder.instance.fileUrl("login")).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(credentials.getBytes());
				boolean success = connection.getResponseCode() == 200;
				// Only the first line of the body is read. A non-200 status reads the error
				// stream, because getInputStream throws for error codes and the server's message
				// would be lost.
				String answer = new BufferedReader(new InputStreamReader(success ? connection.getInputStream()
						: connection.getErrorStream())).readLine();
				Downloader.MAIN.post(() -> callback.onAnswer(success, answer));
			} catch (Exception e) {
				// Any failure, such as an unreachable or malformed address, is reported as false
				// with the exception text.
				Downloader.MAIN.post(() -> callback.onAnswer(false, e.toString()));
			}
		}).start();
	}
}
