package com.android.movies.acts;

import unnamed.AppActivity;
import unnamed.UpdateBinding;

/** The update screen of another version; nothing starts it (SwitchFactory case 15 binds it). */
public final class Update extends AppActivity {
    public static final int NONE = 0;
    public UpdateBinding binding;
}
