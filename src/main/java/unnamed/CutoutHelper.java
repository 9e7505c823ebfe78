package unnamed;

import android.view.WindowManager;

/** The window's display cutout mode (API 28). */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    /** The window extends into the cutout on the short edges. */
    public static void setShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
