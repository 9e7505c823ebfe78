/*
 * Feeds touches on this layout into a GestureDetector driven by a GestureHandler built around the
 * layout, with long-press detection turned off. A GestureTouchListener is installed as the touch
 * listener, and the activity passes itself in through setVideoGestureListener. gestureState starts
 * at 0 and gestureActive at false.
 */
package com.android.movies.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.RelativeLayout;

import views.GestureTouchListener;

import gesture.GestureHandler;
import gesture.GestureListener;

public class VideoGestureRelativeLayout extends RelativeLayout {
    public final GestureDetector gestureDetector;
    public final GestureHandler gestureHandler;
    public final int pointerCount;
    public boolean gestureActive;
    public int gestureState;
    /**
     * Null until setVideoGestureListener is called.
     */
    public GestureListener gestureListener;

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureState = 0;
        pointerCount = 1;
        gestureActive = false;

        gestureHandler = new GestureHandler(this);
        gestureDetector = new GestureDetector(context, gestureHandler);
        gestureDetector.setIsLongpressEnabled(false);

        setOnTouchListener(new GestureTouchListener(1, this));
    }

    public void setVideoGestureListener(GestureListener listener) {
        gestureListener = listener;
    }
}
