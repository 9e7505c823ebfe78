/*
 * Holds the views of one inflated update layout as fields, so callers reach them without looking
 * them up by id; the constructor only stores what it is given.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.movies.helpers.HorizontalNumberProgressBar;
import com.google.android.material.button.MaterialButton;

/** View binding of Update's layout (SwitchFactory case 15 builds it). */
public final class UpdateBinding {
    public final LinearLayout root;
    public final HorizontalNumberProgressBar progressBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextView messageText;
    public final TextView errorText;
    public final TextView title;
    public final TextView version;

    /**
     * Arguments are stored in the order given; swapping two arguments of the same type, such as
     * the three buttons or the four text views, still compiles but binds the wrong views.
     */
    public UpdateBinding(LinearLayout root, HorizontalNumberProgressBar progressBar, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, TextView messageText, TextView errorText,
            TextView title, TextView version) {
        this.root = root;
        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.messageText = messageText;
        this.errorText = errorText;
        this.title = title;
        this.version = version;
    }
}
