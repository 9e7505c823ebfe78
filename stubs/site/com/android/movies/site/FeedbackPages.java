package com.android.movies.site;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/** The site's feedback form (FeedbackWebView fills message and version) and its answer page. */
public final class FeedbackPages implements MovieSite.Pages {
    @Override
    public boolean serve(HttpExchange exchange, String path) throws IOException {
        if (path.equals("/feedback")) {
            MovieSite.sendHtml(exchange, "<html><body><form method=\"post\" action=\"/feedback/sent\">"
                    + "<textarea name=\"message\"></textarea><input type=\"text\" name=\"version\">"
                    + "<button type=\"submit\">Send</button></form></body></html>");
            return true;
        }
        if (path.equals("/feedback/sent") && exchange.getRequestMethod().equals("POST")) {
            // The posted form is read and dropped, so every send gets the same reply.
            exchange.getRequestBody().readAllBytes();
            MovieSite.sendHtml(exchange, "<html><body>Thank you</body></html>");
            return true;
        }
        return false;
    }
}
