package unnamed;

import android.os.Handler;

/** A screen part that refreshes on its own thread (SwitchFactory case 13 queues it). */
public interface Host {
    Handler getLifecycle();

    void refresh();
}
