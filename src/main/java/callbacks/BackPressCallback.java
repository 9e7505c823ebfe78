/*
 * An enabled back callback that finishes its activity, so a back press closes the screen.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Stream's back callback: back closes the screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressCallback(Activity activity, int kind) {
        // Built enabled (true), so it takes back presses as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
