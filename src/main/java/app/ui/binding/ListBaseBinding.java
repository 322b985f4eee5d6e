/*
 * Holds a layout's action button and its RecyclerView. It has no variables and registers no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RecyclerView listView;

    /**
     * The button comes first and the list second, matching the field order.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.listView = listView;
    }
}
