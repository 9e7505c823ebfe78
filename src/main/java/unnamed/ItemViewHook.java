package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs an item builder's view hook, if it has one, on the item's bound view. */
public final class ItemViewHook implements Function1<View, Unit> {
    public final PopupItemBuilder item;

    public ItemViewHook(PopupItemBuilder item) {
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        if (item.viewHook != null) {
            item.viewHook.invoke(view);
        }
        return Unit.INSTANCE;
    }
}
