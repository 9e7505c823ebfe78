/*
 * Holds the views of DetailsAct's inflated layout, whose root is a LinearLayout. The nine buttons
 * arrive as one array and are spread into named fields in array order. DetailsInitializer fills
 * that array with play, download and share ids in that order, so each index matches a
 * DetailsClickListener kind.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/** View binding of DetailsAct's layout. */
public final class DetailsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageView poster;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;
    public final Button seventhButton;
    public final Button eighthButton;
    public final Button ninthButton;

    /**
     * The array needs at least nine entries; a shorter one throws ArrayIndexOutOfBoundsException,
     * and any entries past nine are ignored.
     */
    public DetailsBinding(LinearLayout root, Toolbar toolbar, ImageView poster, Button[] buttons) {
        this.root = root;
        this.toolbar = toolbar;
        this.poster = poster;
        this.firstButton = buttons[0];
        this.secondButton = buttons[1];
        this.thirdButton = buttons[2];
        this.fourthButton = buttons[3];
        this.fifthButton = buttons[4];
        this.sixthButton = buttons[5];
        this.seventhButton = buttons[6];
        this.eighthButton = buttons[7];
        this.ninthButton = buttons[8];
    }
}
