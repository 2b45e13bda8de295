// Stand-in: the app's backend, serving a folder's files and the login against "account|password" lines.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.Files;

public class Backend {
	public static HttpServer start(File folder, File accounts, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.length());
			if (file.isFile()) {
				Files.copy(file.toPath(), exchange.getResponseBody());
			}
			exchange.close();
		});
		server.createContext("/login", exchange -> {
			boolean known = Files.readAllLines(accounts.toPath()).contains(new String(exchange.getRequestBody().readAllBytes()));
			byte[] answer = (known ? "ok" : "账号或密码错误").getBytes();
			exchange.sendResponseHeaders(known ? 200 : 403, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(new File(args[0]), new File(args[1]), Integer.parseInt(args[2]));
	}
}
