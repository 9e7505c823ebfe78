package com.android.movies;

/**
 * The one setting that points the app at the movie site: the system property movies.site, a base
 * address such as http://127.0.0.1:8765 (the stand-in site in stubs/site runs there).
 */
public final class Site {
    public static final String PROPERTY = "movies.site";

    private Site() {
    }

    public static String base() {
        return System.getProperty(PROPERTY, "http://127.0.0.1:8765");
    }
}
