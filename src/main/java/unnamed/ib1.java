package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One item of the popup menu. */
public final class ib1 {
    public final String label;
    public final int labelColor;
    public final int icon;
    public final int iconColor;
    public final ar2 viewBound;
    public final Function0<Unit> callback;
    public final boolean dismissOnSelect;

    public ib1(String label, int labelColor, int icon, int iconColor, ar2 viewBound, Function0<Unit> callback, boolean dismissOnSelect) {
        this.label = label;
        this.labelColor = labelColor;
        this.icon = icon;
        this.iconColor = iconColor;
        this.viewBound = viewBound;
        this.callback = callback;
        this.dismissOnSelect = dismissOnSelect;
    }
}
