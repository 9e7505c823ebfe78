/*
 * Turns vertical drags on the gesture layout into volume or brightness changes on the owning
 * Stream. onDown records the starting levels, and onScroll locks the gesture to one kind on its
 * first vertical step. It then recomputes the level from the total drag since touch-down, not from
 * the last step, so repeated steps do not drift.
 */
package gesture;

import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.android.movies.acts.Stream;
import com.android.movies.helpers.ShowChangeLayout;
import com.android.movies.helpers.VideoGestureRelativeLayout;

import fun.playme.wobljr.R;

/**
 * The gesture layout's swipes: a vertical swipe over the layout's height moves the brightness
 * (left half) or the volume (right half) across its whole range, and ShowChangeLayout shows the
 * level. gestureState: 0 none yet, 1 volume, 2 brightness.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final VideoGestureRelativeLayout layout;

    public GestureHandler(VideoGestureRelativeLayout layout) {
        this.layout = layout;
    }

    /** Keeps the volume and the brightness the swipe starts from. */
    @Override
    public boolean onDown(MotionEvent event) {
        // The layout's listener must be the Stream; any other listener fails this cast.
        Stream stream = (Stream) layout.gestureListener;
        layout.gestureState = 0;
        stream.startVolume = ((AudioManager) stream.audioManager$delegate.getValue()).getStreamVolume(AudioManager.STREAM_MUSIC);
        // A window that follows the system setting (-1) starts from half brightness.
        float brightness = stream.windowParams.screenBrightness;
        stream.originalBrightness = brightness < 0.0f ? 0.5f : brightness;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
        if (first == null) {
            return false;
        }
        if (layout.gestureState == 0) {
            // A mostly horizontal first step leaves the state at 0, so a later, more vertical step
            // can still claim the gesture.
            if (Math.abs(distanceY) <= Math.abs(distanceX)) {
                return false;
            }
            // For example, a touch at x 300 on a 1000-wide layout picks brightness (2).
            layout.gestureState = first.getX() < layout.getWidth() / 2.0f ? 2 : 1;
        }
        Stream stream = (Stream) layout.gestureListener;
        ShowChangeLayout showChangeLayout = stream.showChangeLayout;
        // Upward drags are positive: from y 800 to y 400 on an 800-high layout gives 0.5, half the
        // range.
        float moved = (first.getY() - event.getY()) / layout.getHeight();
        int level;
        if (layout.gestureState == 1) {
            AudioManager audioManager = (AudioManager) stream.audioManager$delegate.getValue();
            // For example, maxVolume 15, startVolume 5 and moved 0.5 give 5 + 8 = 13, clamped to
            // 0..maxVolume; flag 0 shows no system volume panel.
            int volume = Math.max(0, Math.min(stream.maxVolume, stream.startVolume + Math.round(moved * stream.maxVolume)));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            level = volume * 100 / stream.maxVolume;
            showChangeLayout.setImageResource(R.drawable.stream_volume);
        } else {
            float brightness = Math.max(0.0f, Math.min(1.0f, stream.originalBrightness + moved));
            stream.windowParams.screenBrightness = brightness;
            stream.window.setAttributes(stream.windowParams);
            level = (int) (brightness * 100);
            showChangeLayout.setImageResource(R.drawable.stream_brightness);
        }
        showChangeLayout.setProgress(level);
        showChangeLayout.setVisibility(View.VISIBLE);
        // Cancelling the pending hide first means the indicator hides only after duration has
        // passed since the last change.
        showChangeLayout.removeCallbacks(showChangeLayout.hideTask);
        showChangeLayout.postDelayed(showChangeLayout.hideTask, showChangeLayout.duration);
        return true;
    }
}
