/*
 * Binds a list layout with no variables. The constructor maps five view slots, hands slot 4 as a
 * button and slot 3 as a RecyclerView to the base binding, and requests a first pass. That pass
 * only resets the dirty flag, so the views keep whatever state the layout and callers give them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

public final class RecyclerListBinding10 extends ListBaseBinding {

    /**
     * These ids fill slots 1 to 4; slot 0 is read as a LinearLayout whose tag the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.recyclerView, 1);
        VIEW_INDEXES.put(R.id.titleView, 2);
        VIEW_INDEXES.put(R.id.closeButton, 3);
        VIEW_INDEXES.put(R.id.resetButton, 4);
    }

    public RecyclerListBinding10(DataBindingComponent dataBindingComponent,
                                 View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_INDEXES));
    }

    // Maps the layout's views once and hands them to the base binding.
    private RecyclerListBinding10(DataBindingComponent dataBindingComponent,
                                  View root, Object[] bindings) {
        super(dataBindingComponent, root
                , (AppCompatButton) bindings[4]
                , (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's data binding tag so it can be found
        // again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
