/*
 * Wraps a real ExoPlayer, built in the constructor from a PlayerBuilder's settings, and forwards
 * playback to it while keeping its own playback state in playbackInfo. That state is a
 * PlaybackSnapshot over a timeline of sourceHolders. Helpers map a window and millisecond position
 * to an item and microsecond position, copy a snapshot with a new timeline or state, and store the
 * result through updatePlaybackInfo. Calls belong on the application looper, which verifyThread
 * checks.
 */
package unnamed;

import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import java.util.ArrayList;
import java.util.Random;

/**
 * Media3's ExoPlayerImpl under the app's names: a real ExoPlayer built from the builder's settings
 * does the playing; the fields are the state the app's code masks while it sets the playlist and
 * releases the player.
 */
public final class PlayerCore extends ForwardingPlayer {
    public final ListenerSet listeners;
    public final SourceFactory mediaSourceFactory;
    public final PlaybackEngine internalPlayer;
    public final ArrayList<SourceHolderSnapshot> sourceHolders = new ArrayList<>();
    public final boolean lazyPreparation = true;
    public boolean shuffleEnabled;
    public ShuffleSequence shuffleOrder = new ShuffleSequence(new Random());
    public PlaybackSnapshot playbackInfo;
    public int pendingAcks;
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public final LooperHandler updateHandler;
    public final AnalyticsHub analytics;
    public final BandwidthTracker bandwidthTracker = new BandwidthTracker();
    public final VolumeManager volumeManager;
    public final StayAwakeLock noisyReceiver = new StayAwakeLock();
    public final StayAwakeLock wakeLock = new StayAwakeLock();
    public final StayAwakeLock wifiLock = new StayAwakeLock();
    /** None: Media3 1.4.1 registers no device id listener. */
    public DeviceListenerRegistration deviceRegistration;
    /** None: the player view hands its own surface to the player. */
    public Surface ownedSurface;
    public CueSet cueSet = CueSet.EMPTY;
    public boolean released;

    public PlayerCore(PlayerBuilder builder) {
        // The extension mode and decoder fallback are set on the renderers factory before
        // ExoPlayer's builder takes it. Both suppliers and the audio attributes must be set, and
        // the track selector supplier must give a TrackSelector.
        super(new ExoPlayer.Builder(builder.context, builder.renderersFactory
                .setExtensionRendererMode(builder.renderersFactory.extensionMode)
                .setEnableDecoderFallback(builder.renderersFactory.decoderFallback))
                .setTrackSelector((TrackSelector) builder.trackSelectorSupplier.get())
                .setAudioAttributes(builder.audioAttributes.attributes, builder.handleAudioFocus)
                .build());
        this.mediaSourceFactory = (SourceFactory) builder.mediaSourceFactorySupplier.get();
        // The wrapped player is the ExoPlayer just built, so this cast holds.
        this.internalPlayer = new PlaybackEngine((ExoPlayer) getWrappedPlayer());
        // Built with this player, so each listener added to the set is also registered on this
        // forwarding player.
        this.listeners = new ListenerSet(this);
        this.updateHandler = new LooperHandler(getApplicationLooper(), null);
        this.analytics = new AnalyticsHub(new LooperHandler(getApplicationLooper(), null));
        bandwidthTracker.eventDispatcher.add(analytics);
        this.volumeManager = new VolumeManager(new LooperHandler(getApplicationLooper(), null), this);
        // The first snapshot is idle, on a placeholder item with a fresh key, over a timeline
        // built from the still-empty holder list and the random shuffle order.
        this.playbackInfo = new PlaybackSnapshot(Player.STATE_IDLE, new SourceHolderSnapshot(new Object(), null), new PlaylistTimeline(sourceHolders, shuffleOrder));
    }

    public void verifyThread() {
        // A thread with no looper fails this check too, and any thread other than the application
        // looper's gets IllegalStateException.
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int windowIndexOf(PlaybackSnapshot info) {
        // An empty timeline maps to window 0; otherwise the window is the index of the current
        // item's uid.
        return info.timeline.isEmpty() ? 0 : info.timeline.indexOf(info.periodId.uid);
    }

    public long positionUsOf(PlaybackSnapshot info) {
        return info.positionUs;
    }

    public long currentPosition() {
        return Util.usToMs(positionUsOf(playbackInfo));
    }

    /** The item at the window and the position in it (the unset time is its start), or null for no window. */
    public Pair<SourceHolderSnapshot, Long> periodPositionFor(PlaylistTimeline timeline, int windowIndex, long windowPositionMs) {
        // An out-of-range window gives null, and maskTimeline then keeps the current item and
        // position.
        if (windowIndex < 0 || windowIndex >= timeline.windowCount) {
            return null;
        }
        // For example, window 2 at 1500 ms gives the third holder and 1,500,000 µs; C.TIME_UNSET
        // gives position 0.
        return Pair.create(timeline.holders.get(windowIndex), windowPositionMs == C.TIME_UNSET ? 0L : Util.msToUs(windowPositionMs));
    }

    public PlaybackSnapshot maskTimeline(PlaybackSnapshot info, PlaylistTimeline timeline, Pair<SourceHolderSnapshot, Long> periodPosition) {
        // Object.clone makes a shallow copy, so the input snapshot is unchanged but shares its
        // period ids and timeline objects with the copy.
        PlaybackSnapshot masked = info.copy();
        masked.timeline = timeline;
        if (periodPosition != null) {
            masked.periodId = periodPosition.first;
            masked.loadingPeriodId = periodPosition.first;
            masked.positionUs = periodPosition.second;
        }
        return masked;
    }

    public static PlaybackSnapshot withState(PlaybackSnapshot info, int state) {
        PlaybackSnapshot copy = info.copy();
        copy.state = state;
        return copy;
    }

    /** Keeps the masked state; the real player tells the listeners. */
    public void updatePlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // Only the snapshot is kept; the reason, discontinuity and transition arguments go unused.
        this.playbackInfo = info;
    }

    public void updateAvailableCommands() {
        this.availableCommands = getAvailableCommands();
    }

    /** Nothing to remove: the player view keeps its own surface callbacks. */
    public void removeSurfaceCallbacks() {
    }

    @Override
    public void removeListener(Player.Listener listener) {
        // The listener is removed from the forwarded player and also from the set, which
        // registered it in both places.
        super.removeListener(listener);
        listeners.remove(listener);
    }
}
