package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hook the popup runs on an item's view when it binds it. */
public final class ar2 {
    public final Function1<View, Unit> a;

    public ar2(Function1<View, Unit> a) {
        this.a = a;
    }
}
