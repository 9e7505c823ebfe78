package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.android.movies.R;
import com.android.movies.acts.ExoStreamer;

/** Click listener of kind 2: ExoStreamer's play/pause button pauses a playing player, else plays, and shows the other icon. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlayerCore player = ((ExoStreamer) owner).player;
        if (player != null) {
            boolean play = !player.getPlayWhenReady();
            player.setPlayWhenReady(play);
            ((ImageButton) view).setImageResource(play ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
        }
    }
}
