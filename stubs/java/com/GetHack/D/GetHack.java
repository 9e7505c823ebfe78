package com.GetHack.D;

import android.app.Activity;

/**
 * Stand-in for outside code that can't be had (com.GetHack.D): the screens call Mods(activity)
 * in onCreate; it does nothing.
 */
public final class GetHack {
    private GetHack() {
    }

    public static void Mods(Activity activity) {
    }
}
