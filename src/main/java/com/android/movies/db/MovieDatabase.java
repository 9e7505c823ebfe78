package com.android.movies.db;

import unnamed.MovieDao;

/** The app's database: the favourite titles (table movieDB). Built once, kept in instance. */
public abstract class MovieDatabase {
    public static volatile MovieDatabase instance;

    public abstract MovieDao movieDao();
}
