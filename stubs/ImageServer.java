// Stand-in for the two image hosts that the adapters name, which can't be had here: the news
// server's upload folder (http://news.example/appadmin/upload/...) and YouTube's thumbnail host
// (http://img.youtube.com/vi/...). It serves the files under FOLDER by the request's path, for
// both hosts alike, on loopback, with a 404 for a missing file. It takes requests in proxy form
// (GET http://host/path), so the JVM's setting -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
// points both hosts at it. Start: java stubs/ImageServer.java PORT FOLDER

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ImageServer {

    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            // The path comes with %20 decoded, so "news%20logo.png" is the file "news logo.png".
            Path file = folder.resolve("." + exchange.getRequestURI().getPath()).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + folder + " on 127.0.0.1:" + args[0]);
    }
}
