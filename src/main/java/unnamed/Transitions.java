package unnamed;

import android.app.Activity;

/** Activity transitions of API 34 and up. */
public final class Transitions {
    private Transitions() {
    }

    /** The close transition DetailsAct sets below API 34 with overridePendingTransition. */
    public static void applyClose(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 2130772013, 2130772016);
    }
}
