/*
 * A Function0 that, when invoked, dismisses the PopupWindow held by the given PopupMenuWindow and
 * returns Kotlin's Unit, as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The popup's dismiss step (kind 0): closes the popup window. */
public final class PopupDismiss implements Function0<Unit> {
    public final PopupMenuWindow popup;
    public final int kind;

    public PopupDismiss(PopupMenuWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        popup.window.dismiss();
        return Unit.INSTANCE;
    }
}
