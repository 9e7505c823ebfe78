/*
 * A plain FrameLayout with XML inflation through its two-argument constructor and no behaviour of
 * its own.
 */
package com.android.movies.rippers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** WebStreamer's player view. */
public final class VideoPlayer extends FrameLayout {
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
