/*
 * Groups the player screen's views, passed in already found, so the player code reaches the
 * player, its progress bar and its indicator without lookups. Every field is final and set once by
 * the constructor.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

/** The views of ExoStreamer's layout 2131558433. */
public final class ExoStreamerBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final PlayerView playerView;
    public final ImageButton indicatorIcon;
    public final LinearLayout indicatorLayout;

    public ExoStreamerBinding(RelativeLayout root, ProgressBar progressBar, PlayerView playerView, ImageButton indicatorIcon, LinearLayout indicatorLayout) {
        this.root = root;
        this.progressBar = progressBar;
        this.playerView = playerView;
        this.indicatorIcon = indicatorIcon;
        this.indicatorLayout = indicatorLayout;
    }
}
