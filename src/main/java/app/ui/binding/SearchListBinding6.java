package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Search screen with an input and a result list. enabled is changed through setSearchEnabled.
 */
public abstract class SearchListBinding6 extends j_2 {
    public final RecyclerView list;
    public final EditText searchInput;
    public boolean enabled;

    public SearchListBinding6(Object bindingComponent, View root, RecyclerView recyclerView, EditText editText) {
        super(root, 0, bindingComponent);
        this.list = recyclerView;
        this.searchInput = editText;
    }

    public abstract void setSearchEnabled(boolean bl);
}
