package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.movies.R;

/**
 * The drawer toggle on the toolbar (appcompat's ActionBarDrawerToggle) with the parts Drawer syncs:
 * its layout, its toolbar, its arrow and the open/close descriptions.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout layout;
    public final Bar bar;
    public final Drawable arrow;
    public final int openDescription = R.string.drawer_open;
    public final int closeDescription = R.string.drawer_close;

    public DrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar) {
        super(activity, layout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.layout = layout;
        this.bar = new Bar(toolbar);
        this.arrow = getDrawerArrowDrawable();
    }

    /** Moves the arrow to position (0 menu, 1 arrow). */
    public void setPosition(float position) {
        onDrawerSlide(layout, position);
    }

    /** The toolbar the toggle sits on. */
    public static final class Bar {
        public final Toolbar toolbar;

        Bar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void setDescription(int description) {
            toolbar.setNavigationContentDescription(description);
        }
    }
}
