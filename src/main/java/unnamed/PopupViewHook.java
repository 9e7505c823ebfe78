package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hook the popup runs on an item's view when it binds it. */
public final class PopupViewHook {
    public final Function1<View, Unit> onBind;

    public PopupViewHook(Function1<View, Unit> onBind) {
        this.onBind = onBind;
    }
}
