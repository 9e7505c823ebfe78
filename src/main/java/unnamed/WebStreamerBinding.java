/*
 * Holds the views of one inflated streamer layout as fields: the root, a frame container, a text
 * view and the app's VideoPlayer; the constructor only stores them.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.movies.rippers.VideoPlayer;

/** View binding of WebStreamer's layout (SwitchFactory's default case builds it). */
public final class WebStreamerBinding {
    public final RelativeLayout root;
    public final FrameLayout container;
    public final TextView text;
    public final VideoPlayer player;

    public WebStreamerBinding(RelativeLayout root, FrameLayout container, TextView text, VideoPlayer player) {
        this.root = root;
        this.container = container;
        this.text = text;
        this.player = player;
    }
}
