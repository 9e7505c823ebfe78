/*
 * Base edge-to-edge setup for a window. setUp lets content draw behind the system bars, colours
 * each bar with its style's scrim, and picks icon contrast from the dark flags. Subclasses change
 * scrim and adjustCutout.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.activity's edge-to-edge: the window draws behind the bars, coloured with the styles' scrims. */
public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    public EdgeToEdgeBase(int flags) {
    }

    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // With decor fitting off, the content view lays out under the status and navigation bars
        // and must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(scrim(statusBarStyle, statusBarIsDark));
        window.setNavigationBarColor(scrim(navigationBarStyle, navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // The flag is inverted: a dark bar gets light icons, and a light bar gets dark icons.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    int scrim(BarStyle style, boolean dark) {
        // For example, dark=true returns darkScrim. The API 29 subclass overrides this to return
        // transparent for both.
        return dark ? style.darkScrim : style.lightScrim;
    }

    /**
     * Does nothing here. The API 28 subclass extends the window into the short-edge cutout.
     */
    @Override
    public void adjustCutout(Window window) {
    }
}
