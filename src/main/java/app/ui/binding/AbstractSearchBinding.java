/*
 * Keeps a search screen's SearchView, its results list, the layout around that list and a button,
 * all passed in by a data-binding subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding
{
    public final AppCompatButton clearButton;
    public final LinearLayout resultsLayout;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    
    public AbstractSearchBinding(final Object bindingComponent, final View view, final AppCompatButton clearButton, final LinearLayout resultsLayout, final RecyclerView resultsList, final SearchView searchView) {
        // No observable fields, so nothing in this class triggers a rebind by itself.
        super(bindingComponent, view, 0);
        this.clearButton = clearButton;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
        this.searchView = searchView;
    }

    /** The address search screen's name for the first button: continue without a search. */
    public AppCompatButton getBtnNext() {
        return clearButton;
    }
}
