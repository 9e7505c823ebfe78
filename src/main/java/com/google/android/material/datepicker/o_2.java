package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/** A click that closes its screen (Stream's back button). */
public final class o_2 implements View.OnClickListener {
    public final Activity activity;

    public o_2(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
