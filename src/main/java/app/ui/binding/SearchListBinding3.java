/*
 * Declares a layout binding with a search view and two recycler lists, and no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final SearchView searchView;

    public SearchListBinding3(Object _bindingComponent, View _root, RecyclerView list,
            RecyclerView secondaryList, SearchView searchView) {
        // The 0 means no local fields are observed. The order of the list arguments decides which
        // one becomes the main list.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.secondaryList = secondaryList;
        this.searchView = searchView;
    }
}
