package unnamed;

import okio.ForwardingSource;
import okio.Source;

/** The okio source an image is read from. */
public final class InputSource extends ForwardingSource {
    public InputSource(Source source) {
        super(source);
    }
}
