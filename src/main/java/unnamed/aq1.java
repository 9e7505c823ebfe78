package unnamed;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The popup's list: the items of all sections in order (f of them once r() has run); a chosen one acts. */
public final class aq1 extends zv1 {
    public final List<jb1> sections;
    public final Function0<Unit> dismiss;
    private final List<ib1> items = new ArrayList<>();
    public int f;

    public aq1(List<jb1> sections, Function0<Unit> dismiss) {
        this.sections = sections;
        this.dismiss = dismiss;
    }

    /** Lays the sections' items out in one list. */
    public void r() {
        items.clear();
        for (jb1 section : sections) {
            items.addAll(section.a);
        }
        f = items.size();
    }

    @Override
    public int getItemCount() {
        return f;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setCompoundDrawablePadding(padding);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ib1 item = items.get(position);
        TextView view = (TextView) holder.a;
        view.setText(item.label);
        if (item.labelColor != 0) {
            view.setTextColor(item.labelColor);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        if (item.iconColor != 0) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(item.iconColor));
        }
        item.viewBound.a.invoke(view);
        view.setOnClickListener(clicked -> {
            item.callback.invoke();
            if (item.dismissOnSelect) {
                dismiss.invoke();
            }
        });
    }
}
