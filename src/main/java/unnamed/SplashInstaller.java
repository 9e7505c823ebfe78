package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** The activity's splash screen: install() installs it (core-splashscreen). */
public class SplashInstaller {
    public final Activity activity;

    public SplashInstaller(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        SplashScreen.installSplashScreen(activity);
    }
}
