package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A section of the popup being built: its item builders; item(init) adds one made by init. */
public final class PopupSectionBuilder {
    public final ArrayList<PopupItemBuilder> items = new ArrayList<>();

    public void item(Function1<? super PopupItemBuilder, ?> init) {
        PopupItemBuilder item = new PopupItemBuilder();
        init.invoke(item);
        items.add(item);
    }
}
