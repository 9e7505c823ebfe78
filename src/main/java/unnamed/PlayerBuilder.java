package unnamed;

import android.content.Context;

/** Media3's ExoPlayer.Builder under the app's names: the settings PlayerCore builds the real player from. */
public final class PlayerBuilder {
    public final Context context;
    public final RendererFactory renderersFactory;
    public boolean built;
    public FixedSupplier trackSelectorSupplier;
    public AudioAttributesWrapper audioAttributes;
    public boolean handleAudioFocus;
    public FixedSupplier mediaSourceFactorySupplier;

    public PlayerBuilder(Context context, RendererFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }
}
