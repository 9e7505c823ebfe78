package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.movies.R;

/**
 * The drawer toggle on the toolbar (appcompat's ActionBarDrawerToggle) with the parts Drawer syncs:
 * its layout b, its toolbar a, its arrow c and the open/close descriptions d and e.
 */
public final class pb0 extends ActionBarDrawerToggle {
    public final DrawerLayout b;
    public final Bar a;
    public final Drawable c;
    public final int d = R.string.drawer_open;
    public final int e = R.string.drawer_close;

    public pb0(Activity activity, DrawerLayout layout, Toolbar toolbar) {
        super(activity, layout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.b = layout;
        this.a = new Bar(toolbar);
        this.c = getDrawerArrowDrawable();
    }

    /** Moves the arrow to position (0 menu, 1 arrow). */
    public void a(float position) {
        onDrawerSlide(b, position);
    }

    /** The toolbar the toggle sits on. */
    public static final class Bar {
        public final Toolbar o;

        Bar(Toolbar toolbar) {
            this.o = toolbar;
        }

        public void s(int description) {
            o.setNavigationContentDescription(description);
        }
    }
}
