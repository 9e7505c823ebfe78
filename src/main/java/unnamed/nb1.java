package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An item of the popup being built: callback a, b whether choosing it closes the popup, c a hook
 * on its view, label d, label colour e, icon f and icon colour g (0: none).
 */
public final class nb1 {
    public Function0<Unit> a;
    public boolean b = true;
    public Function1<View, Unit> c;
    public String d;
    public int e;
    public int f;
    public int g;
}
