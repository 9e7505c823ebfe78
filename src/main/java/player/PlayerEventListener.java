package player;

import java.util.List;

import audio.AudioAttributes;
import events.EventData;
import metadata.Metadata;
import tracks.TrackInfo;

/** ExoPlayer 2's Player.Listener; the player sends x (state changed) and g (error). */
public interface PlayerEventListener {
    void g(PlayerError error);

    void x(int playbackState);

    void z(PlayerError error);

    void q(int reason, boolean playWhenReady);

    void d(MediaItem mediaItem, int reason);

    void w(Tracks tracks);

    void t(Timeline timeline);

    void a(int repeatMode);

    void C(boolean isLoading);

    void K(boolean isPlaying);

    void D(int width, int height);

    void A(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void k(boolean shuffleModeEnabled);

    void B(AudioAttributes audioAttributes);

    void s(int volume, boolean muted);

    void m(boolean skipSilenceEnabled);

    void i(int reason);

    void e(PlaybackParameters playbackParameters);

    void F(EventData events);

    void o(List cues);

    void h(MediaMetadata mediaMetadata);

    void b(int audioSessionId);

    void J(TrackInfo videoSize);

    void l();

    void G(Metadata metadata);

    void I(TrackGroups commands);
}
