package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** The options of an image decode, with the image loader's defaults. */
public final class ImageOptions {
    public final Context context;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public ColorSpace colorSpace;
    public ScaleMode scaleMode = ScaleMode.DEFAULT;
    public ScaleType scaleType = ScaleType.FIT;
    public boolean premultiplied = true;
    public boolean preferRgb565;
    /** Keeps an image smaller than its target at its own size. */
    public boolean preventUpscale;

    public ImageOptions(Context context) {
        this.context = context;
    }
}
