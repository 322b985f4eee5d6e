/*
 * Concrete binding for a LinearLayout holding one TextView: mapBindings finds both views, the
 * TextView goes to the TitleLabelBinding constructor, and the instance registers itself on the
 * root. dirtyFlags go from -1 to 1 at construction and to 0 once executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * One TextView and nothing to compute. executeBindings() just clears the pending bit.
 */
public final class SingleTextBinding extends TitleLabelBinding {
    /**
     * The single entry sends the TextView's id, which has no binding tag, to slot 1; slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView)views[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(2131364651, 1);
    }
}
