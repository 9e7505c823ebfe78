package unnamed;

import java.io.InputStream;

import okio.Okio;

/** The bytes of an image to decode and where they come from. */
public final class ImageRequest {
    private final ImageSource imageSource;
    private final InputStream input;

    public ImageRequest(ImageSource imageSource, InputStream input) {
        this.imageSource = imageSource;
        this.input = input;
    }

    public InputSource openSource() {
        return new InputSource(Okio.source(input));
    }

    public ImageSource getImageSource() {
        return imageSource;
    }
}
