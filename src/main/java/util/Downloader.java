package util;

import android.os.Handler;
import android.os.Looper;

import java.io.*;
import java.net.*;

public class Downloader {
	public interface Callback {
		void onProgress(int percent);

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
			if (connection.getResponseCode() != 200) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			long total = connection.getContentLengthLong(), done = 0;
			file.getParentFile().mkdirs();
			try (var in = connection.getInputStream(); var out = new FileOutputStream(file)) {
				byte[] buffer = new byte[65536];
				for (int read; (read = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, read);
					int percent = (int) ((done += read) * 100 / Math.max(total, done));
					MAIN.post(() -> callback.onProgress(percent));
				}
			}
			MAIN.post(() -> callback.onSuccess(file));
		} catch (Exception e) {
			MAIN.post(() -> callback.onFailure(e.toString()));
		}
	}
}
