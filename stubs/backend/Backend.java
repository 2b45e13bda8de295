// Stand-in for the app's backend server, on this machine: serves the files of a folder, and answers the login
// against a file of "account|password" lines. Run: java -cp target/classes backend.Backend FOLDER ACCOUNTS PORT
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class Backend {
    public static HttpServer start(File folder, File accounts, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? file.length() : -1);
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
