package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The app's Fragment. */
public class Page extends Fragment {
    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    /** Drawer.kt's name for {@link #setArgs}. */
    public final void H(Bundle args) {
        setArgs(args);
    }
}
