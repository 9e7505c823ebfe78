package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Media3's internal player as the app's code drives it, handing on to the real ExoPlayer on its
 * application thread: message 17 makes the sources the player's media, message 7
 * releases it and opens the waiter.
 */
public final class PlaybackEngine implements Handler.Callback {
    public final ExoPlayer player;
    public final Looper looper;
    public final Clock clock = Clock.DEFAULT;
    public final long releaseTimeoutMs = ExoPlayer.DEFAULT_RELEASE_TIMEOUT_MS;
    public final LooperHandler handler;
    public boolean released;

    public PlaybackEngine(ExoPlayer player) {
        this.player = player;
        this.looper = player.getPlaybackLooper();
        this.handler = new LooperHandler(player.getApplicationLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 17) {
            SourceListUpdate update = (SourceListUpdate) message.obj;
            List<MediaSource> sources = new ArrayList<>();
            for (SourceHolder holder : update.holders) {
                sources.add(holder.mediaSource.source);
            }
            player.setMediaSources(sources, update.windowIndex, Util.usToMs(update.startPositionUs));
            player.setShuffleOrder(update.shuffleOrder.order);
        } else if (message.what == 7) {
            player.release();
            ((ReleaseWaiter) message.obj).open();
        }
        return true;
    }
}
