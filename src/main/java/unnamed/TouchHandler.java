package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.android.movies.acts.ExoStreamer;

/**
 * Touch listener of kind 1: hands the touches on ExoStreamer's player to a gesture detector calling
 * the activity, and hides the level indicator when the touch ends.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    private final GestureDetector detector;

    public TouchHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.detector = new GestureDetector((Context) owner, (GestureDetector.OnGestureListener) owner);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ((ExoStreamer) owner).binding.indicatorLayout.setVisibility(View.GONE);
        }
        return detector.onTouchEvent(event);
    }
}
