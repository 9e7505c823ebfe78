/*
 * Builds one of Stream's lazily created values when asked; kind chooses which. produce() returns
 * it as a plain Object that the caller must cast to the expected type. Each call builds a fresh
 * value, so any caching is up to whatever holds this producer.
 */
package callbacks;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import binding.ViewBinding;
import com.android.movies.acts.Stream;
import fun.playme.wobljr.R;
import player.ExoPlayerImpl;
import unnamed.Producer;

/** Makes Stream's lazy values: 0 the player, 1 the user agent, 2 the audio manager, 3 the media session, 4 the view binding. */
public final class LazyInit implements Producer {
    public final Stream stream;
    public final int kind;

    public LazyInit(Stream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        switch (kind) {
            case 0:
                return new ExoPlayerImpl(stream);
            case 1:
                return androidx.media3.common.util.Util.getUserAgent(stream, stream.getString(R.string.app_name));
            case 2:
                return stream.getSystemService(Context.AUDIO_SERVICE);
            case 3:
                return new MediaSessionCompat(stream, stream.getPackageName());
            // Every kind other than 0 to 3 lands here, so 4, and any larger or negative number,
            // inflates the view binding.
            default:
                return ViewBinding.inflate(stream.getLayoutInflater());
        }
    }
}
