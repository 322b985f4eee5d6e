/*
 * Binds a list screen built around a recycler view that the parent binding keeps; the guidelines
 * and divider are looked up only so the mapping covers them. No value is ever written to a view.
 * executeBindings only clears the dirty flags, so the binding's only state is whether a pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.intercom.android.R;

public final class EpoxyListBinding extends RecyclerBinding2  {

    /**
     * All four non-root views are found by id rather than by tag, which gives a five-slot array
     * with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363004, 1);
        sViewsWithIds.put(2131363002, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(2131363980, 4);
    }

    public EpoxyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EpoxyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EpoxyRecyclerView) bindings[4]
            );
        View divider = (View) bindings[3];
        Guideline startGuideline = (Guideline) bindings[2];
        Guideline endGuideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It marks the first pass as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 278 is accepted; any other id returns false.
        if (278 == variableId) {
            String tag = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
