/*
 * Opens a mail app instead of sending through the site. The subject comes from the screen, and the
 * body is the feedback field's current text.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.movies.acts.FdbckAct;

/** FdbckAct's second button (kind 3): the typed text as a mail draft under the screen's subject. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FdbckAct owner;

    public FeedbackClickListener(int kind, FdbckAct owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a bare mailto: address limits the choice to email apps and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, owner.subject);
        // String.valueOf turns the field's editable text into a plain String for the extra.
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(owner.getBinding().feedbackInput.getText()));
        owner.startActivity(intent);
    }
}
