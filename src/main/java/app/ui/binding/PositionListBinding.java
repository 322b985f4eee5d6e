/*
 * Base for a layout with a RecyclerView and an empty-state text, plus a bindable int position
 * whose setter a subclass implements; it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PositionListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView emptyText;
    @Bindable
    public int position;

    public PositionListBinding(@NonNull Object bindingComponent, @NonNull View root,
            RecyclerView list, TextView emptyText) {
        super(bindingComponent, root, 0);
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setPosition(int position);
}
