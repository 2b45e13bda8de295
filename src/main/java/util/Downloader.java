/*
 * Copies a URL into a file on a worker thread and reports the result on the main thread through
 * MAIN, a main-looper Handler that AccountClient also uses. Nothing happens until start is called.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.io.*;
import java.net.*;
import java.nio.file.*;

public class Downloader {
	public interface Callback {
		void onSuccess(File file);

		void onFailure(String reason);
	}

	public static final Handler MAIN = new Handler(Looper.getMainLooper());
	String url;
	File file;
	Callback callback;

	public Downloader(String url, File file, Callback callback) {
		this.url = url;
		this.file = file;
		this.callback = callback;
	}

	public void start() {
		new Thread(this::download).start();
	}

	void download() {
		try {
			var connection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200, redirects included, fails with "HTTP " plus the code, for
			// example "HTTP 404".
			if (connection.getResponseCode() != 200) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			// Creates missing parent folders; a file with no parent makes getParentFile null,
			// which ends in onFailure.
			file.getParentFile().mkdirs();
			// REPLACE_EXISTING overwrites an earlier download instead of failing on it.
			Files.copy(connection.getInputStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			MAIN.post(() -> callback.onSuccess(file));
		} catch (Exception e) {
			MAIN.post(() -> callback.onFailure(e.toString()));
		}
	}
}
