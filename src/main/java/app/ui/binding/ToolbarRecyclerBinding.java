/*
 * Binds a list screen with a toolbar, a RecyclerView and a title whose text is a plural string
 * built from selectedIndex. setSelectedIndex stores the count, marks bit 1 and requests a rebind.
 * executeBindings then formats the plural resource with that count and writes the result to the
 * title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.R;

public final class ToolbarRecyclerBinding extends RecyclerTextBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // Ids fill slots 2 and 3. The root and the title in slot 1 come from the layout's binding
        // tags, so four slots are mapped.
        sparseArray.put(R.id.toolbar, 2);
        viewIdMap.put(2131363976, 3);
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[3],
                (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        container.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        boolean handled = false;
        // Id 10 matches the id setSelectedIndex passes to notifyPropertyChanged. A null value
        // throws when unboxed to int.
        if (10 == varId) {
            handled = true;
            this.setSelectedIndex((Integer) obj);
        }

        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        int count = 0;
        String quantityString = null;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        count = this.selectedIndex;
        // Mask 3 joins the setter bit 1 and the full-refresh bit 2, so either one rebuilds the
        // title.
        flags = flags & 3L;
        if (flags != 0L) {
            this.titleText.getResources().getQuantityString(2131886085, count, Integer.valueOf(count));
            // The count both picks the plural form and fills the format argument. With 3, the
            // resource's form for 3 is chosen and 3 is formatted into it.
            quantityString = this.titleText.getResources().getQuantityString(2131886085, count, Integer.valueOf(count));
        }

        if (flags != 0L) {
            adapters.BindingAdapters.setText(this.titleText, quantityString);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh, which mask 3 in executeBindings also accepts.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
