package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A value made once, on first read, by its producer: Kotlin's synchronized lazy. */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(Producer producer) {
        this.lazy = LazyKt.lazy(producer::produce);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
