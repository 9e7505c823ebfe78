package com.android.movies.site;

import com.android.movies.Site;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/** The site's lists that Drawer's category entries show, in ListPages' form with ?page=N: page 1 lists two titles. */
public final class DrawerPages implements MovieSite.Pages {
    static final Map<String, String[]> TITLES = Map.of(
            "/movies", new String[]{"Blue Harbor", "Night Train"},
            "/tv-series", new String[]{"Deep Space", "Office Hours"},
            "/top-rated", new String[]{"Old River", "Bright Star"});

    @Override
    public boolean serve(HttpExchange exchange, String path) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // A path outside TITLES, or a query missing or not starting with page=, returns false so
        // that MovieSite tries its next part.
        if (!TITLES.containsKey(path) || query == null || !query.startsWith("page=")) {
            return false;
        }
        StringBuilder html = new StringBuilder("<html><body>");
        // Only page=1 lists titles, while page=2 gives an empty body.
        for (String title : query.equals("page=1") ? TITLES.get(path) : new String[0]) {
            String slug = title.toLowerCase().replace(' ', '-');
            html.append("<div class=\"title\"><a href=\"").append(Site.base()).append("/title/").append(slug)
                    .append("\"><img src=\"").append(Site.base()).append("/poster/").append(slug).append(".png\"></a><h2>")
                    .append(title).append("</h2><span>2024</span><p>About ").append(title).append(".</p></div>");
        }
        MovieSite.sendHtml(exchange, html.append("</body></html>").toString());
        return true;
    }
}
