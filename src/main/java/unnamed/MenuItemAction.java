/*
 * Labels and runs the three entries of the drawer popup. Called with a PopupItemBuilder, it sets
 * that item's label from LABELS by kind and registers itself as the item's callback. Called with
 * no argument, it performs the entry's action: it shares the app, opens the feedback screen or
 * shows the dialog.
 */
package unnamed;

import android.content.Intent;

import com.android.movies.R;
import com.android.movies.Site;
import com.android.movies.acts.Drawer;
import com.android.movies.acts.FdbckAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The popup's items: invoke(item) labels the item and makes this its callback; invoke() acts:
 * kind 0 shares the app, 1 opens FdbckAct, 2 shows the dialog.
 */
public final class MenuItemAction implements Function1<PopupItemBuilder, Unit>, Function0<Unit> {
    /**
     * Indexed by kind, so kind must be 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException when the item is labelled.
     */
    private static final int[] LABELS = {R.string.popup_share, R.string.popup_feedback, R.string.popup_about};
    public final Drawer drawer;
    public final int kind;

    public MenuItemAction(Drawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PopupItemBuilder item) {
        item.label = drawer.getString(LABELS[kind]);
        item.callback = this;
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, drawer.getString(R.string.app_name) + " " + Site.base());
            // A null chooser title leaves the system default.
            drawer.startActivity(Intent.createChooser(send, null));
        } else if (kind == 1) {
            drawer.startActivity(new Intent(drawer, FdbckAct.class));
        } else {
            drawer.getDialog().show();
        }
        return Unit.INSTANCE;
    }
}
