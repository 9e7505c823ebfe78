package unnamed;

import java.util.List;

/** A section of the popup menu: its items. */
public final class PopupSection {
    public final List<PopupItem> items;

    public PopupSection(List<PopupItem> items) {
        this.items = items;
    }
}
