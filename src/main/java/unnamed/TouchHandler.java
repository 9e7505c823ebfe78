package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Touch listener of kind 1: hands the touches on ExoStreamer's player to a gesture detector calling the activity. */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    private final GestureDetector detector;

    public TouchHandler(int kind, Object owner) {
        this.kind = kind;
        this.detector = new GestureDetector((Context) owner, (GestureDetector.OnGestureListener) owner);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
