package unnamed;

import android.graphics.Paint;

/** The paint a decoded bitmap is redrawn with. */
public final class Paints {
    public static final Paint DEFAULT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Paints() {
    }
}
