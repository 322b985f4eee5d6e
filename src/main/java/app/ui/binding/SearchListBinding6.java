/*
 * Abstract data binding for a searchable list: a RecyclerView and a search EditText fixed at
 * construction, plus an enabled flag. getSearch and getSearchEnabled read the fields directly, and
 * setSearchEnabled is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding6 extends ViewDataBinding {
    public final RecyclerView list;
    public final EditText searchInput;
    public boolean enabled;

    public SearchListBinding6(Object bindingComponent, View root, RecyclerView recyclerView, EditText editText) {
        super(bindingComponent, root, 0);
        this.list = recyclerView;
        this.searchInput = editText;
    }

    public abstract void setSearchEnabled(boolean bl);

    /** The search field, under the name the search screens use. */
    public EditText getSearch() { return searchInput; }

    /** Read side of setSearchEnabled. */
    public boolean getSearchEnabled() { return enabled; }
}
