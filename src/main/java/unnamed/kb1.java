package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The popup's dismiss step (kind 0): closes the popup window. */
public final class kb1 implements Function0<Unit> {
    public final qb1 popup;
    public final int kind;

    public kb1(qb1 popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        popup.g.dismiss();
        return Unit.INSTANCE;
    }
}
