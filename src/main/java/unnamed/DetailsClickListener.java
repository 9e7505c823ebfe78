package unnamed;

import android.view.View;

import com.android.movies.acts.DetailsAct;

/**
 * DetailsAct's nine buttons: kinds 0 to 2 play, 3 to 5 download and 6 to 8 share the first,
 * second and third link that the load filled; play labels its link with the matching item.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final DetailsAct activity;
    public final int kind;

    public DetailsClickListener(DetailsAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DetailsAct da = this.activity;
        int index = kind % 3;
        String link = index == 0 ? da.firstText : index == 1 ? da.secondText : da.thirdText;
        if (kind < 3) {
            da.openPlayer(link, index < da.items.size() ? da.items.get(index) : da.subtitle);
        } else if (kind < 6) {
            da.startDownload(link);
        } else {
            da.shareLink(link);
        }
    }
}
