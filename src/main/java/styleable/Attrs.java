package styleable;

import fun.playme.wobljr.R;

/** EnhancedProgressBar's attributes, in the order of their indices. */
public final class Attrs {
    public static final int[] ATTRS = R.styleable.EnhancedProgressBar;

    private Attrs() {
    }
}
