/*
 * Plays one video in a full-screen activity: the address and title come from the launching intent,
 * and onScroll turns mostly vertical scrolls into screen-brightness changes on the left half and
 * music-volume steps on the right half. onCreate sets up edge-to-edge bars, inflates and checks
 * the layout, builds the player from its builder, loads a one-item playlist, prepares it and sets
 * it to play, and only then stores it in the player field. The activity registers itself as a
 * player listener, so reaching the ended state or any player error finishes it. onPause and
 * onResume toggle play-when-ready on the stored player, and onStop releases the player in full and
 * clears the field.
 */
package com.android.movies.acts;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.ui.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsHub;
import unnamed.AudioAttributesWrapper;
import unnamed.BackHandler;
import unnamed.BandwidthTracker;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.ClipSettings;
import unnamed.ClipSettingsBuilder;
import unnamed.CueSet;
import unnamed.CutoutHelper;
import unnamed.DbFactory;
import unnamed.DeviceCallbacks;
import unnamed.DeviceListener;
import unnamed.DeviceListenerRegistration;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.Errors;
import unnamed.ExoStreamerBinding;
import unnamed.ExtractorSet;
import unnamed.FixedArrayList;
import unnamed.FixedSupplier;
import unnamed.HttpSourceFactory;
import unnamed.ImageSource;
import unnamed.ImmutableItems;
import unnamed.InvalidSeekException;
import unnamed.KeyboardController;
import unnamed.LazyValue;
import unnamed.LazyViewInitializer;
import unnamed.LibraryRegistry;
import unnamed.ListenerEntry;
import unnamed.LiveSettings;
import unnamed.LiveSettingsBuilder;
import unnamed.LocalSettings;
import unnamed.LooperHandler;
import unnamed.MediaEntry;
import unnamed.MediaInfo;
import unnamed.MediaSourceBase;
import unnamed.MediaUtil;
import unnamed.PlaybackEngine;
import unnamed.PlaybackError;
import unnamed.PlaybackSnapshot;
import unnamed.PlayerBuilder;
import unnamed.PlayerCore;
import unnamed.PlayerListener;
import unnamed.PlayerTrackSelector;
import unnamed.PlaylistTimeline;
import unnamed.ReleaseErrorEvent;
import unnamed.ReleaseWaiter;
import unnamed.RendererFactory;
import unnamed.RequestInfo;
import unnamed.ResourcesPredicate;
import unnamed.ScrimColors;
import unnamed.ShuffleSequence;
import unnamed.SourceFactory;
import unnamed.SourceFactoryDelegate;
import unnamed.SourceHolder;
import unnamed.SourceHolderSnapshot;
import unnamed.SourceListUpdate;
import unnamed.StayAwakeLock;
import unnamed.Strings2;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi26;
import unnamed.SystemBarsControllerApi35;
import unnamed.SystemBarsControllerCompat;
import unnamed.TaskRunnable;
import unnamed.TouchHandler;
import unnamed.TrackSelectorParameters;
import unnamed.TrackSelectorParametersBuilder;
import unnamed.ViewUtils;
import unnamed.VolumeListener;
import unnamed.VolumeManager;

/**
 * Acts as the listener for both the player and the gesture callbacks below; of the gesture
 * callbacks, only onScroll changes anything.
 */
public final class ExoStreamer extends BaseActivity implements PlayerListener, GestureDetector.OnGestureListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate, after all four required child views are found. Every later read
     * copies it into a local and, if that is null, calls throwUninitialized followed by throw
     * null, so that branch never continues.
     */
    public ExoStreamerBinding binding;
    /**
     * Non-null only from the end of a successful onCreate until onStop, which releases the player
     * and sets this back to null. onPause and onResume check for null before using it, and
     * onCreate is the method here that assigns it a player.
     */
    public PlayerCore player;
    /**
     * Each LazyValue creates its object the first time getValue is called, through a
     * LazyViewInitializer picked by the index argument. Callers cast the result as TextView,
     * ImageButton, RelativeLayout or AudioManager.
     */
    public final LazyValue titleView = new LazyValue(new LazyViewInitializer(this, 0));
    public final LazyValue playPauseButton = new LazyValue(new LazyViewInitializer(this, 1));
    public final LazyValue overlay = new LazyValue(new LazyViewInitializer(this, 2));
    public final LazyValue pendingView = new LazyValue(new LazyViewInitializer(this, 3));
    public final LazyValue audioManager = new LazyValue(new LazyViewInitializer(this, 4));
    /**
     * Scales the vertical scroll distance, taken as a fraction of the root view's height, into a
     * brightness change: a 200 px scroll on a 1000 px tall root gives 200 / 1000 * 0.5 = 0.1. The
     * volume branch uses only the sign of the result.
     */
    public final float swipeSensitivity = 0.5f;

    /**
     * Chooses a system-bar controller by API level, hides the system bars with it and sets their
     * swipe behaviour, then on API 28 and up sets the window's cutout handling. onCreate calls it
     * once the content view is set, and onResume calls it again, so the bars are hidden each time
     * the activity returns to the foreground.
     */
    public final void setupWindowInsets() {
        Window window = getWindow();
        KeyboardController keyboardController = new KeyboardController(getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController controller;
        // Levels 30 to 34 and levels below 26 both use SystemBarsControllerCompat, told apart only
        // by the last constructor argument.
        if (sdk >= 35) {
            controller = new SystemBarsControllerApi35(window, keyboardController, 1);
        } else if (sdk >= 30) {
            controller = new SystemBarsControllerCompat(window, keyboardController, 1);
        } else if (sdk >= 26) {
            controller = new SystemBarsControllerApi26(window, keyboardController, 0);
        } else {
            controller = new SystemBarsControllerCompat(window, keyboardController, 0);
        }
        controller.hideSystemBars();
        controller.setSwipeBehavior();
        // Checked separately because window display-cutout settings exist only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.setShortEdges(getWindow().getAttributes());
        }
    }

    /**
     * Shows the overlay that onCreate sets to GONE right after the layout is set.
     */
    @Override
    public final void showOverlay() {
        ((RelativeLayout) this.overlay.getValue()).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesPredicate darkTheme = ResourcesPredicate.DARK_THEME;
        // The status bar style gets Color.TRANSPARENT in both colour slots, and the navigation bar
        // style gets the light and dark scrim colours; both take the dark-theme predicate.
        BarStyle statusBarStyle = new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, darkTheme);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.LIGHT, ScrimColors.DARK, darkTheme);
        View view = getWindow().getDecorView();
        // Both flags come from the same predicate on the same resources, so they always hold the
        // same value.
        boolean statusBarIsDark = ((Boolean) darkTheme.invoke(view.getResources())).booleanValue();
        boolean navigationBarIsDark = ((Boolean) darkTheme.invoke(view.getResources())).booleanValue();
        // The helper class follows the API level at thresholds 30, 29, 28 and 26, with
        // EdgeToEdgeBase below 26, and each is built with the same argument 8. setUp applies the
        // two bar styles before adjustCutout is called on the window.
        EdgeToEdgeImpl decorPaddingHelper = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30(8) :
                Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29(8) :
                        Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28(8) :
                                Build.VERSION.SDK_INT >= 26 ? new EdgeToEdgeApi26(8) :
                                        new EdgeToEdgeBase(8);
        Window window = getWindow();
        decorPaddingHelper.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        Window window2 = getWindow();
        decorPaddingHelper.adjustCutout(window2);
        // Each lookup below records its ID in missingId before checking it, so the failure message
        // at the end names the first required child that is missing.
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        int missingId = 2131362019;
        ProgressBar progressBar = (ProgressBar) ViewUtils.findChild(inflate, 2131362019);
        if (progressBar != null) {
            missingId = 2131362056;
            PlayerView playerView = (PlayerView) ViewUtils.findChild(inflate, 2131362056);
            if (playerView != null) {
                missingId = 2131362127;
                ImageButton imageButton = (ImageButton) ViewUtils.findChild(inflate, 2131362127);
                if (imageButton != null) {
                    missingId = 2131362176;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChild(inflate, 2131362176);
                    if (linearLayout != null) {
                        // The inflated root is used directly as the binding root and as the
                        // content view, so the layout's top element must be a RelativeLayout or
                        // this cast fails.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        ExoStreamerBinding binding = new ExoStreamerBinding(relativeLayout, progressBar, playerView, imageButton, linearLayout);
                        this.binding = binding;
                        setContentView(relativeLayout);
                        setupWindowInsets();
                        // A missing extra falls back to a fixed default string, so videoUrl and
                        // videoTitle are non-null from here on, and Uri.parse below receives a
                        // non-null string.
                        String videoUrl = getIntent().getStringExtra(Strings2.decode(-274395214507055L));
                        if (videoUrl == null) videoUrl = Strings2.decode(-272294975499311L);
                        String videoTitle = getIntent().getStringExtra(Strings2.decode(-274433869212719L));
                        if (videoTitle == null) videoTitle = Strings2.decode(-272346515106863L);
                        ((RelativeLayout) this.overlay.getValue()).setVisibility(View.GONE);
                        ((TextView) this.titleView.getValue()).setText(videoTitle);
                        // HTTP data source settings for the stream: connections time out after
                        // 15000 ms (15 s), reads after 20000 ms (20 s), and redirects are allowed.
                        HttpSourceFactory loadControl = new HttpSourceFactory(0);
                        loadControl.userAgent = Strings2.decode(-272179011382319L);
                        loadControl.connectTimeoutMs = 15000;
                        loadControl.readTimeoutMs = 20000;
                        loadControl.allowRedirects = true;
                        // The parameters are read out, changed through their builder, and written
                        // back as new TrackSelectorParameters.
                        PlayerTrackSelector trackSelector = new PlayerTrackSelector(this);
                        TrackSelectorParameters params = trackSelector.parameters;
                        TrackSelectorParametersBuilder builder = new TrackSelectorParametersBuilder(params);
                        builder.configure();
                        trackSelector.setParameters(new TrackSelectorParameters(builder));
                        // Turns on extension renderers and enables decoder fallback on the
                        // renderers factory passed to the builder.
                        RendererFactory renderersFactory = new RendererFactory(this);
                        renderersFactory.extensionMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
                        renderersFactory.decoderFallback = true;
                        PlayerBuilder exoPlayerBuilder = new PlayerBuilder(this, renderersFactory);
                        FixedSupplier trackSelectorSupplier = new FixedSupplier(2, trackSelector);
                        // Each builder setter is guarded by checkState(!built), so every option
                        // must be set before built becomes true; setting built any earlier would
                        // make the next guarded check fail.
                        ImageSource.checkState(!exoPlayerBuilder.built);
                        exoPlayerBuilder.trackSelectorSupplier = trackSelectorSupplier;
                        AudioAttributesWrapper audioAttributes = new AudioAttributesWrapper(C.AUDIO_CONTENT_TYPE_MOVIE);
                        ImageSource.checkState(!exoPlayerBuilder.built);
                        exoPlayerBuilder.audioAttributes = audioAttributes;
                        exoPlayerBuilder.handleAudioFocus = true;
                        // The source factory is given loadControl as its data source factory, so
                        // the sources it creates read with the HTTP settings above.
                        SourceFactory sourceFactory = new SourceFactory(new DbFactory(this), new ExtractorSet());
                        sourceFactory.dataSourceFactory = loadControl;
                        SourceFactoryDelegate delegate = sourceFactory.delegate;
                        // The delegate keeps its own data source factory plus cached suppliers and
                        // factories. When that factory differs from loadControl it is replaced and
                        // both caches are emptied, so nothing built with the old factory is
                        // reused; if the two already match, the caches stay.
                        if (loadControl != delegate.dataSourceFactory) {
                            delegate.dataSourceFactory = loadControl;
                            delegate.suppliers.clear();
                            delegate.factories.clear();
                        }
                        FixedSupplier mediaSourceFactory = new FixedSupplier(3, sourceFactory);
                        ImageSource.checkState(!exoPlayerBuilder.built);
                        exoPlayerBuilder.mediaSourceFactorySupplier = mediaSourceFactory;
                        ImageSource.checkState(!exoPlayerBuilder.built);
                        // Marking the builder built right before PlayerCore is constructed means
                        // it can't be reconfigured afterwards, because any further guarded setter
                        // fails its check.
                        exoPlayerBuilder.built = true;
                        PlayerCore player = new PlayerCore(exoPlayerBuilder);
                        ExoStreamerBinding binding1 = this.binding;
                        if (binding1 == null) {
                            ViewUtils.throwUninitialized(Strings2.decode(-264052933258287L));
                            throw null;
                        }
                        binding1.playerView.setPlayer(player);
                        // Adding the activity to the player's listeners is what routes
                        // onPlaybackStateChanged and onPlayerError here.
                        player.listeners.add(this);
                        Uri uri = Uri.parse(videoUrl);
                        ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                        List emptyList = Collections.EMPTY_LIST;
                        FixedArrayList list = FixedArrayList.EMPTY;
                        LiveSettingsBuilder builder2 = new LiveSettingsBuilder();
                        RequestInfo requestInfo = RequestInfo.EMPTY;
                        LocalSettings localConfiguration = null;
                        if (uri != null) {
                            localConfiguration = new LocalSettings(uri, null, null, emptyList, list, C.TIME_UNSET);
                        }
                        // One MediaEntry with an empty ID, default clip, live and request
                        // settings, and empty metadata, plus local settings that carry the parsed
                        // URI.
                        MediaEntry mediaItem = new MediaEntry("", new ClipSettings(clipBuilder), localConfiguration, new LiveSettings(builder2), MediaInfo.EMPTY, requestInfo);
                        FixedArrayList mediaItems = ImmutableItems.of(mediaItem);
                        player.verifyThread();
                        // Turns each entry into a media source with the player's
                        // mediaSourceFactory; with the single entry this produces one source.
                        List<MediaSourceBase> mediaSources = new ArrayList<>();
                        for (int i = 0; i < mediaItems.size; i++) {
                            MediaEntry entry = (MediaEntry) mediaItems.get(i);
                            mediaSources.add(player.mediaSourceFactory.create(entry));
                        }
                        player.verifyThread();
                        player.windowIndexOf(player.playbackInfo);
                        player.currentPosition();
                        // pendingAcks goes up by one for this playlist change before the change is
                        // sent to the internal player.
                        int i3 = player.pendingAcks + 1;
                        player.pendingAcks = i3;
                        // The player's holder list is emptied and refilled in step with
                        // mediaSourceHolders. Each new SourceHolder wraps a source with the
                        // player's lazyPreparation setting, and a snapshot of its uid and source
                        // goes in at the same index.
                        ArrayList arrayList = player.sourceHolders;
                        arrayList.clear();
                        ArrayList mediaSourceHolders = new ArrayList<>();
                        for (int i = 0; i < mediaSources.size(); i++) {
                            SourceHolder mediaSourceHolder = new SourceHolder(mediaSources.get(i), player.lazyPreparation);
                            mediaSourceHolders.add(mediaSourceHolder);
                            arrayList.add(i, new SourceHolderSnapshot(mediaSourceHolder.uid, mediaSourceHolder.mediaSource));
                        }
                        // The new shuffle order gets a fresh Random seeded from the old order's
                        // Random and is sized to the holder count, which is 1 here.
                        ShuffleSequence uri2 = player.shuffleOrder;
                        int quals = mediaSourceHolders.size();
                        player.shuffleOrder = new ShuffleSequence(new Random(uri2.random.nextLong())).withLength(quals);
                        PlaylistTimeline timeline = new PlaylistTimeline(arrayList, player.shuffleOrder);
                        // C.INDEX_UNSET is -1, so the second test holds for any windowCount of 0
                        // or more. If both tests fail, execution falls through to
                        // InvalidSeekException.
                        if (timeline.isEmpty() || C.INDEX_UNSET < timeline.windowCount) {
                            // The start window comes from firstWindowIndex, which is given
                            // shuffleEnabled. maskTimeline then gives playback info for the new
                            // timeline at that window, with C.TIME_UNSET passed as the position.
                            int startWindowIndex = timeline.firstWindowIndex(player.shuffleEnabled);
                            PlaybackSnapshot maskedInfo = player.maskTimeline(player.playbackInfo, timeline, player.periodPositionFor(timeline, startWindowIndex, C.TIME_UNSET));
                            // State 1 (idle) is kept. Otherwise an empty timeline gives 4, and a
                            // start index inside the timeline gives 2. With the one item here,
                            // startWindowIndex = 0 and windowCount = 1, so the state becomes 2.
                            int maskingPlaybackState = maskedInfo.state;
                            if (maskingPlaybackState != Player.STATE_IDLE) {
                                if (timeline.isEmpty()) {
                                    maskingPlaybackState = Player.STATE_ENDED;
                                } else if (startWindowIndex != C.INDEX_UNSET) {
                                    maskingPlaybackState = startWindowIndex < timeline.windowCount ? Player.STATE_BUFFERING : Player.STATE_ENDED;
                                }
                            }
                            PlaybackSnapshot newPlaybackInfo = PlayerCore.withState(maskedInfo, maskingPlaybackState);
                            long startPositionUs = MediaUtil.msToUs(C.TIME_UNSET);
                            ShuffleSequence shuffleOrder = player.shuffleOrder;
                            // This is where the new playlist reaches the internal player: message
                            // 17 carries the holders, shuffle order, start window and start
                            // position. The state updates around it only change this side's
                            // playback info.
                            player.internalPlayer.handler.obtain(17, new SourceListUpdate(mediaSourceHolders, shuffleOrder, startWindowIndex, startPositionUs)).send();
                            // A position discontinuity is flagged only when the period uid changes
                            // and the previous timeline was not empty. The timeline reason is
                            // playlist-changed and the discontinuity reason is remove.
                            player.updatePlaybackInfo(newPlaybackInfo, Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED, !player.playbackInfo.periodId.uid.equals(newPlaybackInfo.periodId.uid) && !player.playbackInfo.timeline.isEmpty(), Player.DISCONTINUITY_REASON_REMOVE, player.positionUsOf(newPlaybackInfo), C.INDEX_UNSET, false);
                            player.updateAvailableCommands();
                            // Preparing makes the player load the new playlist.
                            player.prepare();
                            // Play-when-ready is set right after prepare, so playback can start as
                            // soon as the player is ready, without any user action.
                            player.setPlayWhenReady(true);
                            // Stored only at this point, so if any earlier step throws, the field
                            // stays null and onPause, onResume and onStop skip the player.
                            this.player = player;
                            ((ImageButton) this.playPauseButton.getValue()).setOnClickListener(new ClickHandler(2, this));
                            ExoStreamerBinding binding2 = this.binding;
                            if (binding2 == null) {
                                ViewUtils.throwUninitialized(Strings2.decode(-272350810074159L));
                                throw null;
                            }
                            binding2.playerView.setOnTouchListener(new TouchHandler(1, this));
                            getBackDispatcher().addCallback(this, new BackHandler(this, 2));
                            return;
                        }
                        // Reached only when the timeline test above fails; the player has not been
                        // stored at this point.
                        throw new InvalidSeekException();
                    }
                }
            }
        }
        // This is reached only when a required child view is missing. missingId holds the ID of
        // the first one not found.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns true for every down event, reporting the start of each gesture as handled; the other
     * non-scroll callbacks return false or do nothing.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    /**
     * Pauses by clearing play-when-ready rather than releasing, so the player and its position
     * stay in place until onStop.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PlayerCore player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Hides the system bars again on every resume, then restores play-when-ready if a player is
     * stored. After onStop the field is null, so only the insets are reapplied.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupWindowInsets();
        PlayerCore player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Handles one scroll step. GestureDetector calls it repeatedly during a drag with the distance
     * since the previous call, so a long swipe adds up many small changes. Whenever event1 is
     * present it returns true, including for mostly horizontal scrolls that change nothing.
     */
    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        // The first event can be null, and then the scroll is reported as not handled.
        if (event1 == null) {
            return false;
        }
        ExoStreamerBinding binding1 = this.binding;
        if (binding1 == null) {
            ViewUtils.throwUninitialized(Strings2.decode(-264332106132527L));
            throw null;
        }
        int width = binding1.root.getWidth();
        ExoStreamerBinding binding2 = this.binding;
        if (binding2 == null) {
            ViewUtils.throwUninitialized(Strings2.decode(-264297746394159L));
            throw null;
        }
        int height = binding2.root.getHeight();
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            // distanceY is the previous Y minus the current Y, so a finger moving up gives a
            // positive ratio and raises brightness or volume, while moving down lowers them.
            float deltaRatio = (distanceY / height) * this.swipeSensitivity;
            // Left half of the screen changes brightness, right half changes volume.
            if (event1.getX() < width / 2) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                float windowBrightness = layoutParams.screenBrightness;
                // A negative screenBrightness means the window follows the system setting, so the
                // change starts from 0.5 instead. For example, -1 becomes 0.5, and a ratio of 0.1
                // then gives 0.6.
                float currentBrightness = windowBrightness < 0.0f ? 0.5f : windowBrightness;
                float f = currentBrightness + deltaRatio;
                // Clamped to the range 0 to 1, so 0.95 + 0.1 is stored as 1.0 and -0.05 as 0.0.
                float currentBrightness2 = f < 0.0f ? 0.0f : f > 1.0f ? 1.0f : f;
                layoutParams.screenBrightness = currentBrightness2;
                getWindow().setAttributes(layoutParams);
                ExoStreamerBinding binding3 = this.binding;
                if (binding3 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264400825609263L));
                    throw null;
                }
                // Each branch sets its own icon resource before making the indicator layout
                // visible.
                binding3.indicatorIcon.setImageResource(2131231149);
                ExoStreamerBinding binding4 = this.binding;
                if (binding4 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264366465870895L));
                    throw null;
                }
                binding4.indicatorLayout.setVisibility(View.VISIBLE);
                ExoStreamerBinding binding5 = this.binding;
                if (binding5 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264194667179055L));
                    throw null;
                }
                // Shows the brightness as a percent: 0.6 becomes 60.
                binding5.progressBar.setProgress((int) (currentBrightness2 * 100));
                return true;
            } else {
                // The service obtained here is used as a NotificationManager. When its
                // interruption filter is NONE, the volume is left alone and a short toast is shown
                // instead, and the scroll still counts as handled.
                Object systemService = getSystemService(Strings2.decode(-264697178352687L));
                // 3 is NotificationManager.INTERRUPTION_FILTER_NONE
                if (((NotificationManager) systemService).getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_NONE) {
                    Toast.makeText(this, Strings2.decode(-264160307440687L), Toast.LENGTH_SHORT).show();
                    return true;
                }
                int maxVolume = ((AudioManager) this.audioManager.getValue()).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Only the sign of the ratio matters here: each scroll call moves the music volume
                // one step up or down, and the result is passed to ViewUtils.clamp with maxVolume.
                // The ratio can't be 0 in this branch, because |distanceY| is larger than
                // |distanceX|.
                int deltaStep = deltaRatio > 0.0f ? 1 : -1;
                int currentVolume = ((AudioManager) this.audioManager.getValue()).getStreamVolume(AudioManager.STREAM_MUSIC);
                int changedVolume = ViewUtils.clamp(currentVolume + deltaStep, maxVolume);
                ((AudioManager) this.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_MUSIC, changedVolume, 0);
                ExoStreamerBinding binding6 = this.binding;
                if (binding6 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264250501753903L));
                    throw null;
                }
                binding6.indicatorIcon.setImageResource(2131231153);
                ExoStreamerBinding binding7 = this.binding;
                if (binding7 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264628458875951L));
                    throw null;
                }
                binding7.indicatorLayout.setVisibility(View.VISIBLE);
                ExoStreamerBinding binding8 = this.binding;
                if (binding8 == null) {
                    ViewUtils.throwUninitialized(Strings2.decode(-264594099137583L));
                    throw null;
                }
                // Shows the volume as a percent of the stream maximum: volume 7 of 15 gives 7 / 15
                // * 100 = 46.7, which is truncated to 46.
                binding8.progressBar.setProgress((int) (((float) changedVolume / maxVolume) * 100));
                return true;
            }
        }
        // Mostly horizontal scrolls are reported as handled but change nothing.
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    /**
     * Releases the player in place, step by step, and then clears the field, so a stopped activity
     * holds no player; when the field is already null, only the clearing runs. The activity
     * removes itself as a listener before anything else.
     */
    @Override
    public final void onStop() {
        super.onStop();
        PlayerCore player = this.player;
        if (player != null) {
            player.removeListener(this);
            // Logs a release line with the player's identity hash in hex, the device string and
            // the registered library list.
            String hexString = Integer.toHexString(System.identityHashCode(player));
            String str = MediaUtil.DEVICE_INFO;
            String modules;
            synchronized (LibraryRegistry.class) {
                modules = LibraryRegistry.modulesString;
            }
            ViewUtils.logInfo("ExoPlayerImpl", "Release " + hexString + " [AndroidXMedia3/1.11.0] [" + str + "] [" + modules + "]");
            // Helpers are stopped before the internal player is released. The noisy receiver is
            // disabled and the wake and Wi-Fi locks are dropped. On API 34 and up, the device
            // listener is unregistered if its context is still reachable through the weak
            // reference.
            player.verifyThread();
            player.noisyReceiver.disable();
            StayAwakeLock wakeLock = player.wakeLock;
            wakeLock.setStayAwake(false);
            player.wifiLock.setActive(false);
            DeviceListenerRegistration registration = player.deviceRegistration;
            if (registration != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) registration.contextRef).get();
                if (context != null) {
                    DeviceCallbacks.unregister(context, (DeviceListener) registration.listener);
                }
            }
            // Clears the volume manager's pending handler messages and removes its listener from
            // the player.
            VolumeManager volumeManager = player.volumeManager;
            ((LooperHandler) volumeManager.handler).clearPending();
            ((PlayerCore) volumeManager.player).removeListener((VolumeListener) volumeManager.listener);
            PlaybackEngine internalPlayer = player.internalPlayer;
            boolean releasedInTime;
            // The internal player is released only once. If it is not yet released and its looper
            // thread is alive, message 7 is sent with a ReleaseWaiter and this thread blocks for
            // up to releaseTimeoutMs. A player that is already released, or whose thread is dead,
            // counts as released in time.
            if (!internalPlayer.released && internalPlayer.looper.getThread().isAlive()) {
                internalPlayer.released = true;
                ReleaseWaiter waiter = new ReleaseWaiter(internalPlayer.clock);
                internalPlayer.handler.obtain(7, waiter).send();
                releasedInTime = waiter.blockUntil(internalPlayer.releaseTimeoutMs);
            } else {
                releasedInTime = true;
            }
            // A release that didn't finish in time is reported to the remaining listeners as a
            // player error before those listeners are released.
            if (!releasedInTime) {
                player.listeners.send(Player.EVENT_PLAYER_ERROR, new ReleaseErrorEvent(2));
            }
            player.listeners.release();
            player.updateHandler.clearPending();
            BandwidthTracker bandwidthTracker = player.bandwidthTracker;
            AnalyticsHub analytics = player.analytics;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing the analytics entry
            // inside the loop can't throw ConcurrentModificationException. The entry is also
            // marked removed.
            CopyOnWriteArrayList entries = (CopyOnWriteArrayList) bandwidthTracker.eventDispatcher.listeners;
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                if (entry.listener == analytics) {
                    entry.removed = true;
                    entries.remove(entry);
                }
            }
            PlaybackSnapshot info = player.playbackInfo;
            // If playback was sleeping in offload mode, the stored position is replaced by its
            // estimate before the state is set to idle.
            if (info.offloadSleeping) {
                player.playbackInfo = info.withEstimatedPosition();
            }
            // The final playback info is idle, with the loading period set to the current period,
            // the buffered position equal to the current position and the total buffered duration
            // at 0.
            PlaybackSnapshot idleInfo = PlayerCore.withState(player.playbackInfo, Player.STATE_IDLE);
            player.playbackInfo = idleInfo;
            PlaybackSnapshot loadingInfo = idleInfo.withLoadingPeriod(idleInfo.periodId);
            player.playbackInfo = loadingInfo;
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
            player.playbackInfo.totalBufferedDurationUs = 0L;
            // Analytics work is posted to the analytics collector's own handler rather than run
            // here.
            AnalyticsHub analyticsCollector = player.analytics;
            LooperHandler handler = analyticsCollector.handler;
            handler.post(new TaskRunnable(11, analyticsCollector));
            player.removeSurfaceCallbacks();
            // After surface callbacks are removed, a surface held in ownedSurface is released and
            // the reference cleared.
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            // Cues are emptied and the player is marked released before the final check.
            player.cueSet = CueSet.EMPTY;
            player.released = true;
            // A consistency check that runs only for a non-empty timeline: the current period uid
            // must be found in it, or checkStateWithMessage fails with a message giving the uid,
            // the timeline class name and the period count.
            if (!player.playbackInfo.timeline.isEmpty()) {
                PlaybackSnapshot current = player.playbackInfo;
                boolean periodFound = current.timeline.indexOf(current.periodId.uid) != -1;
                Locale locale = Locale.US;
                Object[] formatArgs = new Object[3];
                PlaybackSnapshot latest = player.playbackInfo;
                formatArgs[0] = latest.periodId.uid;
                formatArgs[1] = latest.timeline.getClass().getName();
                formatArgs[2] = Integer.valueOf(player.playbackInfo.timeline.periodCount());
                ImageSource.checkStateWithMessage(String.format(locale, "periodUid %s not found in timeline %s with size %d", formatArgs), periodFound);
            }
        }
        // Cleared even when no player was present, so later onPause and onResume calls skip the
        // player.
        this.player = null;
    }

    /**
     * Reaching STATE_ENDED closes the activity; every other state is ignored.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            finish();
        }
    }

    /**
     * Any player error closes the activity after a short toast that names the error code's
     * constant.
     */
    @Override
    public final void onPlayerError(PlaybackError error) {
        String prefix = Strings2.decode(-263894019468335L);
        String str;
        int errorCode = error.errorCode;
        // Maps the numeric code to its constant name; for example, 2004 gives
        // ERROR_CODE_IO_BAD_HTTP_STATUS. Codes that have no case, such as 3000, fall to the
        // default.
        switch (errorCode) {
            case -110:
                str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                str = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                str = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                str = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                str = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                str = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                str = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                str = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                str = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                str = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                str = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                str = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                str = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                str = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                str = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                str = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                str = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                str = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // Unlisted codes at or above PlaybackException.CUSTOM_ERROR_CODE_BASE (1000000)
                // are reported as a custom error code and all others as an invalid one. For
                // example, 1500 is below that base, so it reads as invalid error code.
                str = errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE ? "custom error code" : "invalid error code";
                break;
        }
        // The toast text is a fixed prefix joined to the name, and finish follows straight away
        // whatever the code.
        Toast.makeText(this, prefix.concat(str), Toast.LENGTH_SHORT).show();
        finish();
    }
}
