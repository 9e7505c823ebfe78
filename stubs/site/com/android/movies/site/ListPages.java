package com.android.movies.site;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

import unnamed.Strings2;

/**
 * The site's list pages, at the paths the list page loads (GenreAct's, SearchAct's argument, the
 * home page when no argument is given) with ?page=N: page 1 lists the titles (div.title as
 * ItemParser reads them), a later page and an unknown genre nothing.
 */
public final class ListPages implements MovieSite.Pages {
    static final Map<String, String[]> TITLES = Map.of(
            genre("Action"), new String[]{"hard-road", "Hard Road", "steel-sky", "Steel Sky"},
            genre("Comedy"), new String[]{"odd-couple", "Odd Couple", "late-again", "Late Again", "big-day", "Big Day"},
            "/" + Strings2.decode(-260750103407663L) + "star" + Strings2.decode(-260844592688175L), new String[]{"star-field", "Star Field", "star-gate", "Star Gate"},
            "/" + Strings2.decode(-243802162457647L), new String[]{"home-run", "Home Run", "new-dawn", "New Dawn"});

    private final String base;

    public ListPages(String base) {
        this.base = base;
    }

    static String genre(String name) {
        return "/" + Strings2.decode(-260101563345967L) + name + Strings2.decode(-260058613673007L);
    }

    @Override
    public boolean serve(HttpExchange exchange, String path) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (query == null || !query.startsWith("page=") || !path.startsWith("/k")) {
            return false;
        }
        String[] titles = "page=1".equals(query) ? TITLES.getOrDefault(path, new String[0]) : new String[0];
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < titles.length; i += 2) {
            html.append("<div class=\"title\"><a href=\"").append(base).append("/title/").append(titles[i])
                    .append("\"><img src=\"").append(base).append("/poster/").append(titles[i]).append(".png\"></a><h2>")
                    .append(titles[i + 1]).append("</h2><span>2024</span><p>About ").append(titles[i + 1]).append(".</p></div>");
        }
        MovieSite.sendHtml(exchange, html.append("</body></html>").toString());
        return true;
    }
}
