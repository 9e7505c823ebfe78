package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

import kotlin.Lazy;

/**
 * The popup menu's window g with what Drawer sizes and shows it by: anchor a, list adapter b, width
 * c, vertical and horizontal offsets d and e, widest h, narrowest i and width step j, paddings
 * (bottom n, start o, end p, top q), dimming l by m, and PopupWindow's hidden methods t and u.
 */
public final class qb1 {
    public static final Method t = method("setOverlapAnchor", boolean.class);
    public static final Method u = method("getMaxAvailableHeight", View.class, int.class, boolean.class);

    public View a;
    public aq1 b;
    public int c;
    public int d;
    public int e;
    public final Rect f = new Rect();
    public final PopupWindow g;
    public final int h;
    public final int i;
    public final int j;
    public final Lazy<Object> k;
    public final boolean l = false;
    public final float m = 0.3f;
    public final int n;
    public final int o = 0;
    public final int p = 0;
    public final int q;
    public final Context r;

    public qb1(Context context) {
        r = context;
        g = new PopupWindow(context, null, android.R.attr.popupMenuStyle);
        g.setFocusable(true);
        float dp = context.getResources().getDisplayMetrics().density;
        h = (int) (280 * dp);
        i = (int) (112 * dp);
        j = (int) (56 * dp);
        n = q = (int) (8 * dp);
        k = new LazyValue(() -> context.getSystemService(Context.WINDOW_SERVICE));
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            return PopupWindow.class.getDeclaredMethod(name, parameters);
        } catch (Exception e) {
            return null;
        }
    }
}
