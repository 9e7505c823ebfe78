/*
 * Holds FdbckAct's views, passed in already found.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of FdbckAct's layout (SwitchFactory case 2 builds it). */
public final class FeedbackBinding {
    public final RelativeLayout root;
    /**
     * Its text is read as the message body by FeedbackClickListener.
     */
    public final TextInputEditText feedbackInput;
    /**
     * FeedbackCallback sets this to GONE after a failed send, which uncovers the form again.
     */
    public final FrameLayout disabledView;
    public final MaterialButton submitButton;
    /**
     * Toolbar of the feedback screen.
     */
    public final Toolbar toolbar;
    public final TextView secondaryButton;

    public FeedbackBinding(RelativeLayout root, TextInputEditText feedbackInput, FrameLayout disabledView,
            MaterialButton submitButton, Toolbar toolbar, TextView secondaryButton) {
        this.root = root;
        this.feedbackInput = feedbackInput;
        this.disabledView = disabledView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }
}
