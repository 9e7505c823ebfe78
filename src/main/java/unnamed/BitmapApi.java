package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/** BitmapFactory.Options members of API 26. */
public final class BitmapApi {
    private BitmapApi() {
    }

    public static void setColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /** The config the bounds pass found in the image. */
    public static Bitmap.Config currentConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /** The config of high colour depth images, which decode only as this or as hardware. */
    public static Bitmap.Config defaultConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
