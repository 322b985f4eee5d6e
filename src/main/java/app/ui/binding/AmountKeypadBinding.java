/*
 * Binds a layout whose root holds an included keypad layout and five views found by id, with no
 * variables of its own. The constructor maps the inflated views into seven slots, hands them to
 * the base class, adopts the included binding and calls invalidateAll(). Dirty state lives in
 * dirtyFlags and is guarded by this object's lock. invalidateAll(), executeBindings() and
 * hasPendingBindings() each also reach into the included binding, so the two rebind and report
 * pending work together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class AmountKeypadBinding extends MultiViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Seven slots: 0 is the root, 1 the included layout, and 2 to 6 the views listed in
        // viewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"item_customdigitkeyboard"},
                new int[]{1},
                new int[]{2131558897});
    }

    /**
     * All bits stay set until invalidateAll() replaces them, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    public AmountKeypadBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the seven slots according to
        // includedLayouts and viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private AmountKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, and a slot holding another view type fails the
        // cast with ClassCastException.
        super(bindingComponent, root, (Button) bindings[6], (AppCompatEditText) bindings[5], (ImageView) bindings[3],
                (DetailTextsBinding) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4]);
        ViewDataBinding includedBinding = (DetailTextsBinding) keyboardBinding;
        if (includedBinding != null) {
            // Registers the included binding as contained in this one. This step is skipped when
            // that slot came back empty.
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363477, 2);
        viewIds.put(2131363130, 3);
        viewIds.put(2131364634, 4);
        viewIds.put(2131362785, 5);
        viewIds.put(2131362211, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending pass right after this binding's own flags are
        // cleared.
        executeBindingsOn((DetailTextsBinding) keyboardBinding);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Accepts any variable id without storing anything, since there are no variables to set.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial pass. Bit 0x1 is kept for changes reported by the included
            // binding through onFieldChange.
            dirtyFlags = 2;
        }
        ((DetailTextsBinding) keyboardBinding).invalidateAll();
        // Schedules executeBindings(), which also covers the included binding.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            // Slot 0 stands for the included binding. Only a change reported with fieldId 0 marks
            // this binding dirty and returns true.
            case 0:
                DetailTextsBinding binding = (DetailTextsBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (((DetailTextsBinding) keyboardBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
