/*
 * Passes two text views found by id to the superclass and has no binding expressions. One dirty
 * bit tracks only the initial pass: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.intercom.android.R;

public final class TwoTextBinding2 extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 and slot 2 are two text views with no expressions. Slot 0 is the tagged root.
        sViewsWithIds.put(2131364292, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public long dirtyFlags = -1L;

    public TwoTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second, to match the superclass's parameter order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings report true until the first pass runs.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
