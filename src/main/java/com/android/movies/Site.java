package com.android.movies;

/**
 * The one setting that points the app at the movie site: the system property movies.site, a base
 * address. The start and the tests set it to the stand-in site's address (MovieSite.start() in
 * stubs/site takes a free loopback port).
 */
public final class Site {
    public static final String PROPERTY = "movies.site";

    private Site() {
    }

    public static String base() {
        return System.getProperty(PROPERTY, "http://127.0.0.1:8765");
    }
}
