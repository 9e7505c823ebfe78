/*
 * Shows a popup's items as one flat list of TextViews. fillItems copies every section's items into
 * items in section order and fixes the count, and onBindViewHolder labels, colours and wires each
 * row. Until fillItems runs, the count stays 0 and the list shows nothing; sections changed later
 * appear only after it runs again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The popup's list: the items of all sections in order, once fillItems() has run; a chosen one acts. */
public final class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.Holder> {
    public final List<PopupSection> sections;
    public final Function0<Unit> dismiss;
    private final List<PopupItem> items = new ArrayList<>();
    /**
     * Cached size of items, set only by fillItems; getItemCount reports this value.
     */
    private int itemCount;

    public PopupAdapter(List<PopupSection> sections, Function0<Unit> dismiss) {
        this.sections = sections;
        this.dismiss = dismiss;
    }

    /** Lays the sections' items out in one list. */
    public void fillItems() {
        // Clearing first makes a repeated call rebuild the list rather than append the same items
        // again.
        items.clear();
        for (PopupSection section : sections) {
            items.addAll(section.items);
        }
        itemCount = items.size();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16 dp in pixels. At density 2.0 this is 32, giving 32 px at the sides, 16 px above and
        // below, and 32 px between icon and text.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setCompoundDrawablePadding(padding);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PopupItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.label);
        // A colour of 0 means none, so the text colour is left as it is; an icon of 0 below sets
        // no start drawable.
        if (item.labelColor != 0) {
            view.setTextColor(item.labelColor);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        if (item.iconColor != 0) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(item.iconColor));
        }
        item.viewBound.onBind.invoke(view);
        // The item's callback runs first; the popup is closed afterwards, and only when the item
        // asks for it.
        view.setOnClickListener(clicked -> {
            item.callback.invoke();
            if (item.dismissOnSelect) {
                dismiss.invoke();
            }
        });
    }

    /** A view holder of one item's view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
