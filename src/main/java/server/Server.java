/*
 * Builds backend URLs from the stored server_address; the address is read on every call, so a
 * newly saved one takes effect at once.
 */
package server;

import prefs.Prefs;

public class Server {
	public static class Holder {
		public static final Server instance = new Server();
	}

	String address() {
		return Prefs.getString("server_address", "");
	}

	public String serviceUrl(int tab) {
		return address() + "/service?tab=" + tab;
	}

	/**
	 * A slash is added only when missing, so fileUrl("a") and fileUrl("/a") both give the address
	 * plus "/a".
	 */
	public String fileUrl(String path) {
		return address() + (path.startsWith("/") ? path : "/" + path);
	}
}
