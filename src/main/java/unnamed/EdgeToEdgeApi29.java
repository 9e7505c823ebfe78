package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Edge-to-edge from API 29: auto styles leave the bars transparent and the system keeps the navigation bar readable. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    public EdgeToEdgeApi29(int flags) {
        super(flags);
    }

    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }

    @Override
    int scrim(BarStyle style, boolean dark) {
        return Color.TRANSPARENT;
    }
}
