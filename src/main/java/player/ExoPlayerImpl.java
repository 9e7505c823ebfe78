/*
 * Wraps a Media3 ExoPlayer built in the constructor and hands each of Stream's calls straight to
 * it. The wrapper registers itself as the inner player's listener, so state changes and errors
 * come back here. From here they go to every entry in listeners, and each error is first wrapped
 * in a PlayerError.
 */
package player;

import android.content.Context;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaSource;

/**
 * ExoPlayer 2's ExoPlayerImpl, handing playback on to a Media3 ExoPlayer; its state changes and
 * errors reach the listeners.
 */
public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer, Player.Listener {
    public final androidx.media3.exoplayer.ExoPlayer player;
    /**
     * A copy-on-write list, so a listener can remove itself during a callback without disturbing
     * the loop that is calling it.
     */
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public ExoPlayerImpl(Context context) {
        player = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
        player.addListener(this);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void setMediaSource(MediaSource mediaSource) {
        // Only the wrapped Media3 source reaches the player; prepare() must follow before it
        // starts loading.
        player.setMediaSource(mediaSource.source);
    }

    public void prepare() {
        player.prepare();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void removeListener(PlayerEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        for (PlayerEventListener listener : listeners) {
            listener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        for (PlayerEventListener listener : listeners) {
            // Each listener gets its own PlayerError around the same Media3 exception.
            listener.onPlayerError(new PlayerError(error));
        }
    }
}
