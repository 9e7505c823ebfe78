package com.android.movies;

import android.app.Application;

import unnamed.NetworkClient;

/** The application: makes the scraper's client before any screen loads a page. */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkClient.companion.init(this);
    }
}
