package unnamed;

import android.content.Context;

/** What the database is asked for by (SwitchFactory case 4): its context. */
public interface HostFragment {
    Context requireContext();
}
