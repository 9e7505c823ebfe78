/*
 * A Fragment base class whose setArgs sets the fragment's argument bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The app's Fragment. */
public class Page extends Fragment {
    public final void setArgs(Bundle args) {
        setArguments(args);
    }
}
