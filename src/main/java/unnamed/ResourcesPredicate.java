package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The dark-mode test of androidx.activity's SystemBarStyle.auto: whether the resources are in night mode. */
public final class ResourcesPredicate {
    public static final ResourcesPredicate DARK_THEME = new ResourcesPredicate();

    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
