package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with no variables: a RecyclerView, its ConstraintLayout and the emptyView text, all
 * fixed at construction.
 */
public abstract class ListSectionBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView emptyView;
    public final RecyclerView listView;

    public ListSectionBinding2(Object obj, View view, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.listView = recyclerView;
        this.container = constraintLayout;
        this.emptyView = textView;
    }

    /** The whole section, under the name the search screen hides it by. */
    public ConstraintLayout getLayoutCategories() {
        return container;
    }

    /** The horizontal list of categories. */
    public RecyclerView getCategoriesList() {
        return listView;
    }

    /** The "see all" text that opens the category list. */
    public TextView getCategoriesButton() {
        return emptyView;
    }
}
