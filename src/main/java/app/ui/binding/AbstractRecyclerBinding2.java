/*
 * Holds a RecyclerView and an empty-state text for a data-binding subclass, which implements
 * setEnabled and reset; the view model is only stored here and handed back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding2 extends ViewDataBinding
{
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public boolean isDirty;
    
    public AbstractRecyclerBinding2(final Object bindingComponent, final View view, final RecyclerView recyclerView, final TextView emptyText) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    
    public abstract void setEnabled(final boolean p0);
    
    public abstract void reset();

    // Values as the layout binding keeps them.
    protected boolean enabled;

    // The view model the layout reads, as the layout binding keeps it.
    protected androidx.lifecycle.ViewModel viewModel;

    public androidx.lifecycle.ViewModel getViewModel() { return viewModel; }

    /**
     * Only stores the reference: it neither notifies observers nor requests a rebind, so bound
     * views see a new model on the next rebind from another cause.
     */
    public void setViewModel(androidx.lifecycle.ViewModel value) { viewModel = value; }
}
