package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's adapter under the popup's names: b creates a holder, a binds it, d gives a view type. */
public abstract class zv1 extends RecyclerView.Adapter<zv1.Holder> {
    public final Holder b(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public final void a(Holder holder, int position) {
        bindViewHolder(holder, position);
    }

    public final int d(int position) {
        return getItemViewType(position);
    }

    /** A view holder whose item view is a. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final View a;

        public Holder(View view) {
            super(view);
            this.a = view;
        }
    }
}
