/*
 * A ProgressBar in the platform's horizontal style. Because the style is passed as the default
 * style attribute, layout attributes can still override it.
 */
package com.android.movies.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Update's horizontal progress bar. */
public final class HorizontalNumberProgressBar extends ProgressBar {
    public HorizontalNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
