package com.android.movies.acts;

import unnamed.AppActivity;

/** The web player screen of another version; nothing starts it (SwitchFactory's default case binds it). */
public final class WebStreamer extends AppActivity {
    public static final int NONE = 0;
}
