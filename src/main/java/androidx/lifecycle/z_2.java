package androidx.lifecycle;

import android.view.View;

/** A posted task: hides its view (ShowChangeLayout's hide after its duration). */
public final class z_2 implements Runnable {
    public final View view;

    public z_2(int kind, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
