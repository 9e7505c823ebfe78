/*
 * Produces one of DetailsAct's lazily made values per kind. Kind 0 delegates to SwitchFactory,
 * handing it a host that returns the activity. Any other kind inflates the details layout and
 * collects its views into a DetailsBinding, looking up the buttons through the id table.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.android.movies.R;
import com.android.movies.acts.DetailsAct;

/** DetailsAct's lazy values: kind 0 the MovieDatabase, kind 1 the binding of its layout. */
public final class DetailsInitializer implements Producer {
    /**
     * Order matters: position i becomes the i-th button field, so play 1 to 3, download 1 to 3 and
     * share 1 to 3 line up with click kinds 0 to 8.
     */
    private static final int[] BUTTONS = {R.id.details_play_1, R.id.details_play_2, R.id.details_play_3,
            R.id.details_download_1, R.id.details_download_2, R.id.details_download_3,
            R.id.details_share_1, R.id.details_share_2, R.id.details_share_3};
    public final DetailsAct activity;
    public final int kind;

    public DetailsInitializer(DetailsAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        if (kind == 0) {
            // The one MovieDatabase, as SwitchFactory case 4 builds it.
            return new SwitchFactory(4, (HostFragment) () -> activity).produce();
        }
        // The layout is inflated with no parent and not attached; its root must be a LinearLayout
        // or the cast below fails.
        View view = activity.getLayoutInflater().inflate(R.layout.activity_details, null, false);
        Button[] buttons = new Button[BUTTONS.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = view.findViewById(BUTTONS[i]);
        }
        return new DetailsBinding((LinearLayout) view, (Toolbar) view.findViewById(R.id.details_toolbar),
                (ImageView) view.findViewById(R.id.details_poster), buttons);
    }
}
