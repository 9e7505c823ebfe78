package com.android.movies.helpers;

import android.view.View;

/** A posted task: hides its view (ShowChangeLayout's hide after its duration). */
public final class HideViewTask implements Runnable {
    public final View view;

    public HideViewTask(int kind, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
