/*
 * Concrete binding for a LinearLayout form with a text input, its input layout, a button and two
 * text views. The constructor maps six views in one pass and gives four of them to the base class.
 * executeBindings writes no views, so its only effect is to clear the flag invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormFieldsBinding2 extends LinearFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Id-mapped views fill slots 1 to 5; slot 0 is the root.
        VIEW_IDS.put(2131364513, 1);
        VIEW_IDS.put(2131364515, 2);
        VIEW_IDS.put(2131364599, 3);
        VIEW_IDS.put(2131362859, 4);
        VIEW_IDS.put(2131364324, 5);
    }

    /**
     * All bits are set until invalidateAll() at the end of the constructor replaces them with 1.
     */
    public long dirtyFlags = -1;

    public FormFieldsBinding2(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, androidx.databinding.ViewDataBinding.mapBindings(eVar, view, 6, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private FormFieldsBinding2(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        // From the mapped array: root LinearLayout (slot 0), text input (4), button (5) and input
        // layout (3). A view of another type throws ClassCastException here.
        super(eVar, view, (LinearLayout) bindings[0], (TextInputEditText) bindings[4], (AppCompatButton) bindings[5], (TextInputLayout) bindings[3]);
        TextView textView = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        this.container.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }
}
