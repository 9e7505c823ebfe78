package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An item of the popup being built (a colour or icon of 0: none). */
public final class PopupItemBuilder {
    public Function0<Unit> callback;
    public boolean dismissOnSelect = true;
    public Function1<View, Unit> viewHook;
    public String label;
    public int labelColor;
    public int icon;
    public int iconColor;
}
