/*
 * Ignores the dialog and the button pressed: every click requests the one permission named by
 * Strings2.decode, with kind as the request code, so the activity's result callback receives that
 * same number.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** Dialog buttons; kind 2, DetailsAct's download dialog, asks for the storage permission. */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Strings2.decode(-278561332784175L)}, kind);
    }
}
