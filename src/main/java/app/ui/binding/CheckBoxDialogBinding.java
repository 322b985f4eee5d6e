/*
 * Binds a dialog layout rooted at a ScrollView that holds two check boxes and three buttons, and
 * it has no data variables. The public constructor has mapBindings fill a seven-slot array using
 * VIEW_ID_INDEX. The private constructor casts slots into the ActionBarBinding fields, tags the
 * view with this binding and calls invalidateAll. executeBindings writes no views; it only clears
 * the flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import io.intercom.android.R;

public final class CheckBoxDialogBinding extends ActionBarBinding {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids take slots 1 to 6 of the seven-slot array, and slot 0 holds the root ScrollView;
        // only slots 2 to 6 are handed to the superclass.
        VIEW_ID_INDEX.put(R.id.title, 1);
        VIEW_ID_INDEX.put(2131364218, 2);
        VIEW_ID_INDEX.put(R.id.secondButton, 3);
        VIEW_ID_INDEX.put(2131361815, 4);
        VIEW_ID_INDEX.put(2131361814, 5);
        VIEW_ID_INDEX.put(2131363692, 6);
    }

    public CheckBoxDialogBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_INDEX));
    }

    private CheckBoxDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CheckBox) bindings[5],
                (CheckBox) bindings[4],
                (Button) bindings[6],
                (Button) bindings[3],
                (Button) bindings[2]);
        // Starts with every bit set, so hasPendingBindings is true until executeBindings clears it.
        dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on the flag except hasPendingBindings, so clearing it is the whole
            // pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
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
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for every id without storing the data, so each variable is reported as
        // accepted.
        return true;
    }
}
