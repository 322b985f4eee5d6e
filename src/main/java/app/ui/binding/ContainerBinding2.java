/*
 * Binding for a container layout that has no variables. The constructor finds its views, clears
 * the content layout's tag, registers the binding on the root and schedules one pass.
 * executeBindings only resets mDirtyFlags and never writes to a view. sViewsWithIds maps two view
 * ids to array slots 1 and 2 so that mapBindings can place those views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ContainerBinding2 extends LinearContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is not in
        // the table and goes to the superclass.
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131364673, 2);
    }

    public ContainerBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Three slots hold the view in slot 0 plus the two mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private ContainerBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[0]);
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        TextView titleText = (TextView) bindings[2];
        this.contentLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it just marks the pending pass.
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored, so callers cannot detect an
        // unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
