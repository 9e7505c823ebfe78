package unnamed;

import android.view.View;

/** androidx.core's SoftwareKeyboardControllerCompat: the view whose window it controls. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
