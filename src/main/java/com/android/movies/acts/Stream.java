/*
 * Plays one video whose URL and title arrive as intent extras, inside a full-screen player view.
 * onCreate builds the view binding, hides the system bars, finds the title, back button, gesture
 * and change-indicator views inside the player view, and registers the activity as a player
 * listener. It then picks an HLS source when the URL contains either of two markers, and otherwise
 * a progressive source with extractors and optional DRM, before preparing and starting playback.
 * The player, binding, audio manager and user agent sit in lazy holders, so each is created on
 * first read and reused by later calls. Lifecycle callbacks switch play-when-ready on and off, and
 * onDestroy releases the player.
 */
package com.android.movies.acts;

import factory.ExtractorFactory;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;

import checks.Checks;

import strings.StringTable;

import com.android.movies.helpers.FinishClickListener;
import com.android.movies.helpers.ShowChangeLayout;
import com.android.movies.helpers.VideoGestureRelativeLayout;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import buffer.LoadErrorPolicy;

import metadata.Metadata;

import audio.AudioAttributes;

import unnamed.BaseActivity;

import events.EventData;

import fun.playme.wobljr.R;

import util.Util;

import tracks.VideoSize;

import java.util.List;

import text.StringMatch;
import text.StringOps;

import callbacks.LazyInit;
import callbacks.BackPressCallback;

import player.DrmConfiguration;
import player.ExoPlayerImpl;
import player.MediaItem;
import player.MediaMetadata;
import player.PlaybackParameters;
import player.PlayerError;
import player.PlayerEventListener;
import player.PositionInfo;
import player.Timeline;
import player.TrackGroups;
import player.Tracks;

import kotlin.Lazy;
import unnamed.LazyValue;

import binding.ViewBinding;

import source.MediaSource;
import source.ProgressiveMediaSource;

import drm.DrmHelper;

import insets.InsetsController;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi35;

import session.DrmSessionManager;

import gesture.GestureListener;

import extractor.DefaultExtractors;

import http.HttpFactory;

import views.PlayerViewHolder;

public final class Stream extends BaseActivity implements GestureListener, PlayerEventListener {
    public static final int defaultIndex = 0;

    /**
     * Kotlin Lazy holders: each object is built on the first getValue() call and the same instance
     * is returned after that, so getPlayer() and getBinding() can be called repeatedly without
     * creating a new player or binding.
     */
    public final Lazy player$delegate;
    public final Lazy userAgent$delegate;
    public final Lazy audioManager$delegate;
    public final Lazy session$delegate;
    public final Lazy binding$delegate;

    /**
     * Highest STREAM_MUSIC volume, read in onCreate only when the gesture layout is present.
     */
    public int maxVolume;
    /**
     * Captured in onCreate together with window; both stay null until then.
     */
    public WindowManager.LayoutParams windowParams;
    public Window window;
    /**
     * Stays 1.0f until onCreate replaces it with the window's screenBrightness.
     */
    public float originalBrightness;
    public VideoGestureRelativeLayout gestureLayout;
    public TextView titleView;
    public ShowChangeLayout showChangeLayout;
    public ImageButton backButton;

    /**
     * Passed to setPlayWhenReady before any source is set; onCreate sets play-when-ready to true
     * again after prepare whatever this holds.
     */
    public final boolean autoPlay = true;
    /**
     * Starts from a table string and is overwritten with the intent's URL extra; both the zoom
     * check and the choice of source in onCreate test this value.
     */
    public String videoUrl;

    public int startVolume;
    /**
     * A video URL containing this marker switches the player view to zoom resize mode.
     */
    public final String stretchMarker;
    /**
     * Registered with the back dispatcher in onCreate.
     */
    public final BackPressCallback backCallback;

    public Stream() {
        super();

        // Only the holders are built here, so constructing the activity does not create the
        // player; the binding is first read when onCreate calls setContentView.
        this.player$delegate = new LazyValue(new LazyInit(this, 0));
        this.userAgent$delegate = new LazyValue(new LazyInit(this, 1));
        this.audioManager$delegate = new LazyValue(new LazyInit(this, 2));
        this.session$delegate = new LazyValue(new LazyInit(this, 3));
        this.originalBrightness = 1.0f;
        this.videoUrl = StringTable.get(-149775199142383L);
        StringTable.get(-149788084044271L);
        this.stretchMarker = StringTable.get(-149783789076975L);
        this.binding$delegate = new LazyValue(new LazyInit(this, 4));
        this.backCallback = new BackPressCallback(this, 6);
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) this.binding$delegate.getValue();
    }

    public final ExoPlayerImpl getPlayer() {
        return (ExoPlayerImpl) this.player$delegate.getValue();
    }

    /**
     * onResume calls this again so the bars are hidden once more after the screen returns.
     */
    public final void setupFullscreen() {
        // Lets the window extend past the screen decorations, so the video can use the area under
        // the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Window window = getWindow();
        PlayerViewHolder controlsHolder = new PlayerViewHolder(getBinding().playerView);

        // Picks a bar controller by platform level: 35 and up, 30 to 34, 26 to 29, and below 26.
        // For example, API 33 gets the base InsetsController with 1 as its last argument, while
        // API 24 gets the same class with 0.
        InsetsController controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, controlsHolder, 1)
                                                                      : Build.VERSION.SDK_INT >= 30 ? new InsetsController(window, controlsHolder, 1) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, controlsHolder, 0)
                                                                                               : new InsetsController(window, controlsHolder, 0);

        controller.hideBars();
        controller.setImmersive();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding root must be the content view before findViewById runs on the player view,
        // and before setupFullscreen builds its holder from that view.
        setContentView(getBinding().root);
        setupFullscreen();

        // Registered with this activity as owner, so back presses reach backCallback.
        getBackDispatcher().register(this, this.backCallback);

        // Each view is looked up inside the player view rather than the activity layout, and
        // passes a not-null check before the cast.
        View foundTitleView = getBinding().playerView.findViewById(R.id.tv_title);
        Checks.checkExpressionValueIsNotNull(foundTitleView, StringTable.get(-149865393455599L));
        this.titleView = (TextView) foundTitleView;

        View foundBackButton = getBinding().playerView.findViewById(R.id.back_btn);
        Checks.checkExpressionValueIsNotNull(foundBackButton, StringTable.get(-149942702866927L));
        this.backButton = (ImageButton) foundBackButton;

        View foundGestureLayout = getBinding().playerView.findViewById(R.id.ly_VG);
        Checks.checkExpressionValueIsNotNull(foundGestureLayout, StringTable.get(-150020012278255L));
        this.gestureLayout = (VideoGestureRelativeLayout) foundGestureLayout;

        View foundShowChangeLayout = getBinding().playerView.findViewById(R.id.scl);
        Checks.checkExpressionValueIsNotNull(foundShowChangeLayout, StringTable.get(-150097321689583L));
        this.showChangeLayout = (ShowChangeLayout) foundShowChangeLayout;

        getPlayer().listeners.add(this);
        // The activity is registered as a player listener before the source is set, so buffering,
        // ready and error events during prepare reach onPlaybackStateChanged() and onPlayerError().
        getBinding().playerView.setPlayer(getPlayer());
        getPlayer().setPlayWhenReady(this.autoPlay);
        // Starts at the first item at position 0 ms; this runs before any source is attached.
        getPlayer().seekTo(0, 0L, false);

        if (this.gestureLayout != null) {
            this.gestureLayout.setVideoGestureListener(this);
            // Gesture and volume setup run only when the gesture layout field is set; otherwise
            // control falls through to the uninitialized-property call at the end of the method.
            this.maxVolume = ((AudioManager) this.audioManager$delegate.getValue()).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            Window window = getWindow();
            this.window = window;
            Checks.checkNotNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            this.windowParams = attributes;
            Checks.checkNotNull(attributes);
            this.originalBrightness = attributes.screenBrightness;

            // The URL extra and the title string are both required; the not-null checks stop
            // onCreate when the intent lacks either one.
            String url = getIntent().getStringExtra(StringTable.get(-150187516002799L));
            Checks.checkNotNull(url);

            this.videoUrl = url;
            Bundle extras = getIntent().getExtras();
            Checks.checkNotNull(extras);

            String title = extras.getString(StringTable.get(-150204695871983L));
            Checks.checkNotNull(title);

            if (this.titleView != null) {
                // The title is shown with one table string replaced by another.
                this.titleView.setText(StringOps.replace(title, StringTable.get(-150264825414127L), StringTable.get(-150303480119791L)));

                // The non-short-circuit | evaluates both checks. A match on either sets the zoom
                // resize mode.
                if (StringMatch.contains(this.videoUrl, this.stretchMarker, false) | StringMatch.contains(this.videoUrl, StringTable.get(-150299185152495L), false)) {
                    getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                }

                // Connect and read timeouts are 9000 ms each, and redirects that change protocol,
                // such as http to https, are followed.
                HttpFactory httpFactory = new HttpFactory(1);
                httpFactory.userAgent = (String) this.userAgent$delegate.getValue();
                httpFactory.allowCrossProtocolRedirects = true;
                httpFactory.connectTimeoutMs = 9000;
                httpFactory.readTimeoutMs = 9000;

                StringTable.get(-166267873559023L);

                MediaSource mediaSource;
                // A URL containing neither marker takes the progressive path below; a URL with
                // either marker is loaded as HLS through the same HTTP factory.
                if (!StringMatch.contains(this.videoUrl, StringTable.get(-166362362839535L), false) && !StringMatch.contains(this.videoUrl, StringTable.get(-166379542708719L), false)) {
                    ExtractorFactory extractorFactory = new ExtractorFactory(23, new DefaultExtractors());
                    Object lock = new Object();

                    LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(8);
                    // The item's local configuration comes from the URL, and its drmConfiguration
                    // decides which session manager the progressive source receives.
                    MediaItem mediaItem = MediaItem.fromUri(this.videoUrl);
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();

                    DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                    DrmSessionManager drmSessionManager;

                    // A DRM session manager is made only when the item carries a DRM configuration
                    // on API 18 or newer. Otherwise DrmSessionManager.EMPTY is used.
                    if (drmConfiguration != null && Util.sdkInt >= 18) {
                        synchronized (lock) {
                            if (!drmConfiguration.equals(null)) {
                                drmSessionManager = DrmHelper.createManager(drmConfiguration);
                            } else {
                                drmSessionManager = null;
                            }
                            drmSessionManager.getClass();
                        }
                    } else {
                        drmSessionManager = DrmSessionManager.EMPTY;
                    }

                    mediaSource = new ProgressiveMediaSource(mediaItem, httpFactory, extractorFactory, drmSessionManager, loadErrorPolicy);
                } else {
                    mediaSource = new HlsMediaSource.Factory(httpFactory).createMediaSource(MediaItem.fromUri(this.videoUrl));
                }

                // The source is attached and prepared before play-when-ready is set, so playback
                // begins as soon as the player reaches the ready state.
                getPlayer().setMediaSource(mediaSource);
                getPlayer().prepare();
                getPlayer().setPlayWhenReady(true);

                if (this.backButton != null) {
                    this.backButton.setOnClickListener(new FinishClickListener(11, this));

                    // A complete setup returns here; each path below ends in an
                    // uninitialized-property call followed by throw null, which throws a
                    // NullPointerException if that call returns.
                    return;
                }
                // Reached when backButton is null.
                Checks.throwUninitializedProperty(StringTable.get(-150372199596527L));

                throw null;
            }
            // Reached when titleView is null, before any source is set.
            Checks.throwUninitializedProperty(StringTable.get(-150230465675759L));

            throw null;
        }
        // Reached when gestureLayout is null, before the URL is read.
        Checks.throwUninitializedProperty(StringTable.get(-150174631100911L));

        throw null;
    }

    @Override
    public final void onDestroy() {
        // The listener is removed first so events raised by stop and release no longer reach this
        // activity; release comes last because the player must not be used after it.
        getPlayer().removeListener(this);

        getPlayer().stop();
        getPlayer().release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing and stopping only clear play-when-ready, keeping the loaded media and position
        // so that onResume can continue playback.
        getPlayer().setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getPlayer().setPlayWhenReady(true);
        super.onResume();
        setupFullscreen();
    }

    @Override
    public final void onStop() {
        getPlayer().setPlayWhenReady(false);
        super.onStop();
    }

    /**
     * Any player error shows a short toast and closes the screen.
     */
    @Override
    public final void onPlayerError(PlayerError playerError) {
        Checks.checkParameterIsNotNull(playerError, StringTable.get(-150406559334895L));
        Toast.makeText(this, StringTable.get(-150432329138671L), Toast.LENGTH_SHORT).show();
        finish();
    }

    // Shows the loading view while buffering and hides it once ready.
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Other states leave the loading view unchanged.
        if (playbackState == Player.STATE_BUFFERING) {
            getBinding().loadingView.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            getBinding().loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * This and the remaining listener callbacks have empty bodies, so only playback state and
     * player errors change what the screen shows.
     */
    @Override
    public final void onPlayerErrorChanged(PlayerError playerError) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void i(int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onEvents(EventData events) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void h(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void I(TrackGroups trackGroups) {
    }
}
