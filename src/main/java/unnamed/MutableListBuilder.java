package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/** The list Kotlin's buildList fills; once built, it is read through MutableListBuilderIterator. */
public final class MutableListBuilder extends ArrayList<Object> {
    public MutableListBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new MutableListBuilderIterator(this, index);
    }
}
