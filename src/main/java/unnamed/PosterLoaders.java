package unnamed;

import android.content.Context;

import coil.ImageLoader;

/** The app's one image loader (Coil), made on first use. */
public final class PosterLoaders {
    private static PosterLoader loader;

    private PosterLoaders() {
    }

    public static synchronized PosterLoader of(Context context) {
        if (loader == null) {
            loader = new PosterLoader(new ImageLoader.Builder(context.getApplicationContext()).build());
        }
        return loader;
    }
}
