package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs an item holder's view hook, if it has one, on the item's bound view. */
public final class mb1 implements Function1<View, Unit> {
    public final nb1 a;

    public mb1(nb1 a) {
        this.a = a;
    }

    @Override
    public Unit invoke(View view) {
        if (a.c != null) {
            a.c.invoke(view);
        }
        return Unit.INSTANCE;
    }
}
