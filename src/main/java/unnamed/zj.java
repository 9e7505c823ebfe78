package unnamed;

import androidx.appcompat.widget.Toolbar;

/** {@link AppActivity} under Drawer.kt's names. */
public class zj extends AppActivity {
    public final PageManager M() {
        return getPages();
    }

    public final BackDispatcher I() {
        return getBackDispatcher();
    }

    public final void T(Toolbar toolbar) {
        setToolbar(toolbar);
    }

    public final SupportBar L() {
        return getBar();
    }
}
