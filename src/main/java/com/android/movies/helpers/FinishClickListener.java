package com.android.movies.helpers;

import android.app.Activity;
import android.view.View;

/** A click that closes its screen (Stream's back button). */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
