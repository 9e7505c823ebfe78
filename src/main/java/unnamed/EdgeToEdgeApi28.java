package unnamed;

import android.view.Window;

/** Edge-to-edge from API 28: the window also covers the cutout on the short edges. */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    public EdgeToEdgeApi28(int flags) {
        super(flags);
    }

    @Override
    public void adjustCutout(Window window) {
        CutoutHelper.setShortEdges(window.getAttributes());
    }
}
