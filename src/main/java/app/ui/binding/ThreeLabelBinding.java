/*
 * Binds a layout whose ConstraintLayout root holds three text views found through viewIds. It has
 * no variables, so its flag bookkeeping only tells the framework that one pass is due after
 * construction or invalidateAll, and that pass just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThreeLabelBinding extends ThreeTextBaseBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362618, 1);
        viewIds.put(2131364218, 2);
        viewIds.put(R.id.secondButton, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThreeLabelBinding(DataBindingComponent component, View view) {
        // 4 is the array length: the root plus the three ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ThreeLabelBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 1, 3, 2, so the text view in slot 3 is the second
        // argument.
        super(dataBindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1L;

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
