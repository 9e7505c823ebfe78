package com.android.movies.site;

import com.android.movies.Site;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the movie site, which can't be had: a small web server on a loopback port that
 * serves the pages the app's loaders read (built from the same selectors and names the loaders
 * use), posters and a short media file. Each part of the site is a {@link Pages}.
 */
public final class MovieSite implements AutoCloseable {
    /** One part of the site: answers the requests it knows and returns true, else false. */
    public interface Pages {
        boolean serve(HttpExchange exchange, String path) throws IOException;
    }

    private final HttpServer server;

    private MovieSite(HttpServer server) {
        this.server = server;
    }

    /** Starts the site on a free loopback port and points the app's setting at it. */
    public static MovieSite start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MovieSite site = new MovieSite(server);
        List<Pages> parts = List.of(new FeedbackPages(), new MediaPages(), new TitlePages(), new DrawerPages(), new ListPages(site.base()));
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                for (Pages part : parts) {
                    if (part.serve(exchange, path)) {
                        return;
                    }
                }
                send(exchange, 404, "text/html", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.setProperty(Site.PROPERTY, site.base());
        return site;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void sendHtml(HttpExchange exchange, String html) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
