package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** The activity's splash screen: a() installs it (core-splashscreen). */
public class i92 {
    public final Activity activity;

    public i92(Activity activity) {
        this.activity = activity;
    }

    public final void a() {
        SplashScreen.installSplashScreen(activity);
    }
}
