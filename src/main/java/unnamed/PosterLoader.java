package unnamed;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Coil's ImageLoader. */
public final class PosterLoader {
    public final ImageLoader loader;

    public PosterLoader(ImageLoader loader) {
        this.loader = loader;
    }

    /** Loads the request in the background and hands the image to its target. */
    public void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
