package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/** Media3's DefaultRenderersFactory with its extension mode and decoder fallback as fields. */
public final class RendererFactory extends DefaultRenderersFactory {
    public int extensionMode;
    public boolean decoderFallback;

    public RendererFactory(Context context) {
        super(context);
    }
}
