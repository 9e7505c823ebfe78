package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

import kotlin.Lazy;

/**
 * The popup menu's window with what Drawer sizes and shows it by: its anchor, list adapter, width,
 * vertical and horizontal offsets, widest, narrowest and width step, the list's paddings, dimming
 * behind it, and PopupWindow's hidden methods setOverlapAnchor and getMaxAvailableHeight.
 */
public final class PopupMenuWindow {
    public static final Method setOverlapAnchor = method("setOverlapAnchor", boolean.class);
    public static final Method getMaxAvailableHeight = method("getMaxAvailableHeight", View.class, int.class, boolean.class);

    public View anchor;
    public PopupAdapter adapter;
    public int width;
    public int verticalOffset;
    public int horizontalOffset;
    public final Rect padding = new Rect();
    public final PopupWindow window;
    public final int maxWidth;
    public final int minWidth;
    public final int widthUnit;
    public final Lazy<Object> windowManager;
    public final boolean dimBehind = false;
    public final float dimAmount = 0.3f;
    public final int paddingBottom;
    public final int paddingStart = 0;
    public final int paddingEnd = 0;
    public final int paddingTop;
    public final Context context;

    public PopupMenuWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context, null, android.R.attr.popupMenuStyle);
        window.setFocusable(true);
        float dp = context.getResources().getDisplayMetrics().density;
        maxWidth = (int) (280 * dp);
        minWidth = (int) (112 * dp);
        widthUnit = (int) (56 * dp);
        paddingBottom = paddingTop = (int) (8 * dp);
        windowManager = new LazyValue(() -> context.getSystemService(Context.WINDOW_SERVICE));
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            return PopupWindow.class.getDeclaredMethod(name, parameters);
        } catch (Exception e) {
            return null;
        }
    }
}
