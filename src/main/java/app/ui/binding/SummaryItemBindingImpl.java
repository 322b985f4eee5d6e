/*
 * Binding for a summary item layout with no variables or observable fields. It maps eight slots,
 * clears the root's tag, marks the root as bound and asks for one pass that only resets the dirty
 * flag. hasPendingBindings() therefore turns false after that pass and stays false until
 * invalidateAll() runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SummaryItemBindingImpl extends PlainBinding {

    public static final SparseIntArray viewIdsToIndex;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(2131363091, 1);
        array.put(2131364245, 2);
        array.put(2131364247, 3);
        array.put(2131362588, 4);
        array.put(2131364248, 5);
        array.put(2131364249, 6);
        array.put(2131362217, 7);
        viewIdsToIndex = array;
    }

    public SummaryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsToIndex));
    }

    // Views are mapped once before the root is tagged.
    private SummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is registered for callbacks.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Recording this binding on the root lets DataBindingUtil return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit. executeBindings() clears it without writing any view, and onFieldChange never
            // sets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object tag) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
}
