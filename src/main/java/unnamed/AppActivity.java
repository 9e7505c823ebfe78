/*
 * Base activity that wraps AppCompat's action bar, fragment manager and back dispatcher in the
 * app's own types. Each getter builds a new wrapper on every call, and getBar returns null when no
 * support action bar is set.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** The app's AppCompatActivity: its bar, pages and back dispatcher under the app's names. */
public class AppActivity extends AppCompatActivity {
    public final SupportBar getBar() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new SupportBar(bar);
    }

    public final void setToolbar(Toolbar toolbar) {
        // getBar wraps this toolbar only after this call has run.
        setSupportActionBar(toolbar);
    }

    public final PageManager getPages() {
        return new PageManager(getSupportFragmentManager());
    }

    public final BackDispatcher getBackDispatcher() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }
}
