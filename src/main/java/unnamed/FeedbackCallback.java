package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.movies.acts.FdbckAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of FdbckAct's sent flag (kind 2): once sent, a toast and the screen closes; a failed
 * send shows the error toast and uncovers the form.
 */
public final class FeedbackCallback implements Function1<Object, Object> {
    public final int kind;
    public final FdbckAct owner;

    public FeedbackCallback(int kind, FdbckAct owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object sent) {
        if ((Boolean) sent) {
            Toast.makeText(owner, Strings2.decode(-265526107040815L), Toast.LENGTH_LONG).show();
            owner.finish();
        } else {
            Toast.makeText(owner, Strings2.decode(-265371488218159L), Toast.LENGTH_LONG).show();
            owner.getBinding().disabledView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
