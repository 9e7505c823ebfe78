package unnamed;

import android.view.View;
import android.view.Window;

/** androidx.activity's EdgeToEdgeImpl: lays the window out behind the system bars. */
public interface EdgeToEdgeImpl {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustCutout(Window window);
}
