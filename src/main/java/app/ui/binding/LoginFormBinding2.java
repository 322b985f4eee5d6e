/*
 * Concrete binding for a login form in a LinearLayout, with two text inputs, their two layouts, a
 * button and two header texts. It maps eight slots, passes the root, inputs, button and layouts to
 * InputFormBinding3, and has no variables, so each rebind just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding2 extends InputFormBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() sets 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131364513, 1);
        sViewsWithIds.put(2131364515, 2);
        sViewsWithIds.put(2131364599, 3);
        sViewsWithIds.put(2131362859, 4);
        sViewsWithIds.put(2131364598, 5);
        sViewsWithIds.put(2131362860, 6);
        sViewsWithIds.put(2131364324, 7);
    }

    public LoginFormBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 8 slots: the root plus the seven mapped views.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private LoginFormBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must match InputFormBinding3: root 0, inputs 4 and 6, button 7, layouts 5
        // then 3; a type mismatch at any slot throws ClassCastException.
        super(component, view, (LinearLayout) bindings[0],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[6],
                (AppCompatButton) bindings[7], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[3]);
        TextView headerText = (TextView) bindings[1];
        TextView subheaderText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 so hasPendingBindings() stays true until executeBindings() clears it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
