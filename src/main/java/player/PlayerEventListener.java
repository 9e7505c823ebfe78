/*
 * The listener contract for the wrapping player's events, with one method for each callback. An
 * implementor must provide all of them, even though ExoPlayerImpl calls only
 * onPlaybackStateChanged and onPlayerError. It calls them once per event for each listener in its
 * list.
 */
package player;

import java.util.List;

import audio.AudioAttributes;
import events.EventData;
import metadata.Metadata;
import tracks.VideoSize;

/** ExoPlayer 2's Player.Listener; the player sends onPlaybackStateChanged and onPlayerError. */
public interface PlayerEventListener {
    /**
     * Receives Media3's exception as the cause of a PlayerError, never the bare Media3 exception.
     */
    void onPlayerError(PlayerError error);

    /**
     * Receives Media3's playback state integer unchanged, one of Player's STATE constants.
     */
    void onPlaybackStateChanged(int playbackState);

    void onPlayerErrorChanged(PlayerError error);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onTracksChanged(Tracks tracks);

    void onTimelineChanged(Timeline timeline);

    void onRepeatModeChanged(int repeatMode);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onSurfaceSizeChanged(int width, int height);

    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onAudioAttributesChanged(AudioAttributes audioAttributes);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void i(int reason);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onEvents(EventData events);

    void onCues(List cues);

    void h(MediaMetadata mediaMetadata);

    void onAudioSessionIdChanged(int audioSessionId);

    void onVideoSizeChanged(VideoSize videoSize);

    void onRenderedFirstFrame();

    void onMetadata(Metadata metadata);

    void I(TrackGroups commands);
}
