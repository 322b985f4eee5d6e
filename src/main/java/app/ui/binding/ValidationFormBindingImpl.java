/*
 * Binds a form with one text input, one button and an included indicator layout whose binding is a
 * ToggleStateBinding. The form has no variables of its own. executeBindings() clears the flags and
 * then runs the included binding's pass, invalidateAll() invalidates both, and
 * hasPendingBindings() also asks the included binding. A field change the included binding reports
 * sets bit 1, which only makes a pass owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ValidationFormBindingImpl extends FormFieldBinding {

    /**
     * Sized to the 6 slots passed to ViewDataBinding.mapBindings; the two counts must agree.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdsToIndex;

    /**
     * Bits: 1 disclaimer changed, 2 full refresh. Starting at -1 makes hasPendingBindings() report pending work
     * before the first executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1, a LinearLayout, holds one included layout whose binding is placed in slot 2.
        includedLayouts.setIncludes(1, new String[]{"item_validation_indicator"}, new int[]{2}, new int[]{2131558964});
        SparseIntArray array = new SparseIntArray();
        viewIdsToIndex = array;
        array.put(2131362929, 3);
        viewIdsToIndex.put(2131363082, 4);
        viewIdsToIndex.put(2131363692, 5);
    }

    public ValidationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the include wrapper at 1, the included binding at 2, and
        // mapped ids at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private ValidationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextInputEditText) bindings[4],
                (Button) bindings[5],
                (ToggleStateBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Linking the included binding as contained routes the rebind requests it makes to this
        // binding.
        ViewDataBinding toggle = this.disclaimer;
        if (toggle != null) {
            setContainedBinding(toggle);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This runs on every pass, so the included binding is flushed even when only bit 1 or bit
        // 2 was set.
        executeBindingsOn(disclaimer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (disclaimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed; executeBindings() tests no bits, so any
            // nonzero value leads to the same work.
            dirtyFlags = 2;
        }

        disclaimer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, combined with field id 0 sets bit 1; any other
        // pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        ToggleStateBinding toggle = (ToggleStateBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object tag) {
        return true;
    }
}
