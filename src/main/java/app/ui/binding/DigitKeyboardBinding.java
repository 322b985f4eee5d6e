/*
 * Binds a hint string to a label above a keypad, whose fields come from a 16-slot view array, and
 * forwards rebinds to an included DetailTextsBinding. setHintText records the text, sets dirty bit
 * 2 and requests a rebind. executeBindings applies the text with
 * TextViewBinder.setTextOrHideIfBlank and then runs the included binding's pending work.
 * invalidateAll and hasPendingBindings reach into the included binding too, so parent and child
 * are invalidated and checked together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.utils.TextViewBinder;

public final class DigitKeyboardBinding extends EditTextFormBinding2 {

    /**
     * Bit 2 marks hintText as changed, bit 4 forces a full rebind, and bit 1 is set by onFieldChange.
     */
    public long dirtyFlags;

    /**
     * Sized to the same 16 slots as the mapBindings call in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);

    public static final SparseIntArray viewIdToIndex;
    static {
        // The layout included inside slot 0, the root ConstraintLayout, has its binding stored in
        // slot 2.
        includedLayouts.setIncludes(0, new String[]{"item_customdigitkeyboard"}, new int[]{2}, new int[]{R.layout.item_customdigitkeyboard});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(io.intercom.android.R.id.title, 3);
        viewIdToIndex.put(R.id.tax_credit_valid_until_label, 4);
        viewIdToIndex.put(R.id.kb_c2, 5);
        viewIdToIndex.put(R.id.kb_n1, 6);
        viewIdToIndex.put(R.id.kb_n2, 7);
        viewIdToIndex.put(R.id.kb_n3, 8);
        viewIdToIndex.put(R.id.kb_n4, 9);
        viewIdToIndex.put(R.id.kb_n5, 10);
        viewIdToIndex.put(R.id.kb_n6, 11);
        viewIdToIndex.put(R.id.kb_n7, 12);
        viewIdToIndex.put(R.id.kb_n8, 13);
        viewIdToIndex.put(R.id.kb_n9, 14);
        viewIdToIndex.put(R.id.kb_n0, 15);
    }

    public final TextView labelView;

    public DigitKeyboardBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 16, includedLayouts, viewIdToIndex));
    }

    private DigitKeyboardBinding(DataBindingComponent bindings, View root, Object[] viewIds) {

        // Slots 7 to 14 and slot 15 go to the superclass as the keypad fields, and slot 2 goes as
        // the included binding.
        super(bindings, root, (EditText) viewIds[7], (EditText) viewIds[8], (DetailTextsBinding) viewIds[2], (EditText) viewIds[9], (EditText) viewIds[10], (Button) viewIds[15], (EditText) viewIds[11], (EditText) viewIds[12], (EditText) viewIds[13], (EditText) viewIds[14]);

        this.dirtyFlags = -1L;

        ViewDataBinding includedBinding = this.inputBinding;
        if (includedBinding != null) {
            // Makes the included binding a child of this one, so its rebinds follow this binding's
            // lifecycle.
            setContainedBinding(includedBinding);
        }

        ((ConstraintLayout) viewIds[0]).setTag(null);

        // Slot 1 is the label that receives the hint.
        this.labelView = (TextView) viewIds[1];

        this.labelView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String hintText = this.hintText;
        // Mask 6 is bit 2 (hint changed) or bit 4 (full rebind), so bit 1 from onFieldChange alone
        // leaves the label untouched. executeBindingsOn below runs on every pass whatever the bits
        // are.
        if ((flags & 6L) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.labelView, hintText);
        }

        executeBindingsOn(this.inputBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checks this binding's own bits first, then asks the included binding.
        return this.inputBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // Cascades the full rebind to the included binding before requestRebind().
        this.inputBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, with field id 0 marks this binding dirty.
        // Returning true makes the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            DetailTextsBinding binding = (DetailTextsBinding) object;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable 79 is accepted, and a non-String value throws ClassCastException.
        if (79 == variableId) {
            this.setHintText((String) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(79);
        this.requestRebind();
    }
}
