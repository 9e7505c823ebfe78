/*
 * An immutable row that PopupAdapter binds: label and colours, start icon, a hook run on the bound
 * view, the click callback, and whether a click also closes the popup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One item of the popup menu. */
public final class PopupItem {
    public final String label;
    /**
     * 0 means no colour, and the adapter then leaves the view's colour unchanged.
     */
    public final int labelColor;
    public final int icon;
    public final int iconColor;
    public final PopupViewHook viewBound;
    public final Function0<Unit> callback;
    public final boolean dismissOnSelect;

    public PopupItem(String label, int labelColor, int icon, int iconColor, PopupViewHook viewBound, Function0<Unit> callback, boolean dismissOnSelect) {
        this.label = label;
        this.labelColor = labelColor;
        this.icon = icon;
        this.iconColor = iconColor;
        this.viewBound = viewBound;
        this.callback = callback;
        this.dismissOnSelect = dismissOnSelect;
    }
}
