/*
 * Shows a centre icon over a progress bar, both inflated from a layout resource into this view,
 * and starts hidden with GONE. The setters pass the image and progress straight to those children.
 * duration, 1000 by default, is only stored here, and the hide task is created once with this
 * layout.
 */
package com.android.movies.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import fun.playme.wobljr.R;

public class ShowChangeLayout extends RelativeLayout {
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final HideViewTask hideTask;
    public int duration;

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        duration = 1000;

        LayoutInflater.from(context).inflate(R.layout.show_change_layout, this);
        icon = findViewById(R.id.iv_center);
        progressBar = findViewById(R.id.pb);
        hideTask = new HideViewTask(26, this);

        // Starts hidden, so something must make the layout visible before its icon and progress
        // appear.
        setVisibility(View.GONE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
