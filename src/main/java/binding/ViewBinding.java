/*
 * Inflates Stream's activity_stream layout and looks up its player view and loading view once.
 * Callers then reach both views through these fields instead of calling findViewById again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import fun.playme.wobljr.R;

/** Stream's layout: the player view and the loading view. */
public final class ViewBinding {
    public final View root;
    public final PlayerView playerView;
    public final View loadingView;

    public ViewBinding(View root) {
        this.root = root;
        this.playerView = root.findViewById(R.id.player_view);
        this.loadingView = root.findViewById(R.id.loading);
    }

    public static ViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated layout's own root view,
        // unattached.
        return new ViewBinding(inflater.inflate(R.layout.activity_stream, null, false));
    }
}
