/*
 * Forwards every touch on a view to the gesture detector of a VideoGestureRelativeLayout.
 */
package views;

import android.view.MotionEvent;
import android.view.View;

import com.android.movies.helpers.VideoGestureRelativeLayout;

/** Hands the gesture layout's touches to its gesture detector. */
public final class GestureTouchListener implements View.OnTouchListener {
    public final VideoGestureRelativeLayout layout;

    public GestureTouchListener(int kind, VideoGestureRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning the detector's result means that on false the view's own onTouchEvent handles
        // the event as well.
        return layout.gestureDetector.onTouchEvent(event);
    }
}
