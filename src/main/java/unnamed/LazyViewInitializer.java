/*
 * Looks up ExoStreamer's lazily made values by kind: kinds 0 to 3 find one of the streamer's views
 * by id, and any other kind fetches the audio system service.
 */
package unnamed;

import android.content.Context;

import com.android.movies.R;
import com.android.movies.acts.ExoStreamer;

/** ExoStreamer's lazy values: 0 title, 1 play/pause button, 2 overlay, 3 pending view, 4 the audio manager. */
public final class LazyViewInitializer implements Producer {
    public final ExoStreamer activity;
    public final int kind;

    public LazyViewInitializer(ExoStreamer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        // findViewById returns null when the id is not in the current content view, so these
        // values are only useful after the layout is set.
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.streamer_title);
            case 1:
                return activity.findViewById(R.id.streamer_play_pause);
            case 2:
                return activity.findViewById(R.id.streamer_overlay);
            case 3:
                return activity.findViewById(R.id.streamer_pending);
            // Any kind above 3, not just 4, gets the audio service.
            default:
                return activity.getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
