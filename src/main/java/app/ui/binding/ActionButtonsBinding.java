/*
 * Binds a layout whose root is a LinearLayoutCompat and whose one button is passed up to
 * ButtonBinding2. The constructor fills a four-slot view array, tags the root with this binding
 * and queues a first rebind. No variable drives any view, so executeBindings only clears the dirty
 * mask, and setVariable only reports whether an id is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ActionButtonsBinding extends ButtonBinding2 {

    /**
     * Keys are view ids that mapBindings places into the four-slot bindings array; the entry
     * mapped to 3 becomes the button handed to the superclass, and slot 0 is the root.
     */
    public static final SparseIntArray buttonIds = new SparseIntArray();
    static {
        buttonIds.put(2131364505, 1);
        buttonIds.put(2131364468, 2);
        buttonIds.put(2131362469, 3);
    }


    /**
     * The constructor's invalidateAll replaces the initial -1 with 2, so a fresh binding reports
     * pending work until executeBindings zeroes it.
     */
    public long dirtyFlags = -1;

    public ActionButtonsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, buttonIds));
    }

    private ActionButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[3]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable 70 is accepted but no view is bound to it
        if (70 != variableId) {
            // Any id other than 70 returns false; for 70 the passed value is not stored anywhere.
            variableSet = false;
        }
        return variableSet;
    }

}
