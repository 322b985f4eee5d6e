/*
 * Maps a fifteen-view form layout into the base class FormBinding5 and binds no variables. The
 * static id table tells mapBindings which array index each of fourteen views lands in, with the
 * root at 0. The constructor hands the container, the confirm button and eight text inputs to the
 * base class, then registers itself on the root view. The dirty flags only track whether a binding
 * pass is still owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import io.intercom.android.R;

/**
 * Only maps views; no variables are bound, so executeBindings() just clears the flags and setVariable accepts any id.
 */
public final class FormFieldsBindingImpl extends FormBinding5 {
    /**
     * Maps view id to array index for mapBindings; every index must stay below the array size of
     * 15 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(2131364180, 2);
        sViewsWithIds.put(R.id.addressContainer, 3);
        sViewsWithIds.put(2131363069, 4);
        sViewsWithIds.put(2131364635, 5);
        sViewsWithIds.put(R.id.txtCP, 6);
        sViewsWithIds.put(R.id.txtState, 7);
        sViewsWithIds.put(R.id.txtCity, 8);
        sViewsWithIds.put(R.id.txtColony, 9);
        sViewsWithIds.put(R.id.txtStreet, 10);
        sViewsWithIds.put(R.id.txtNumExt, 11);
        sViewsWithIds.put(R.id.txtNumInt, 12);
        sViewsWithIds.put(R.id.txtReference, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }

    public long dirtyFlags;

    public FormFieldsBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by both constructors.
    private FormFieldsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The eight inputs are passed in the id order txtCP, txtCity, txtColony, txtNumExt,
        // txtNumInt, txtReference, txtState, txtStreet, not in index order. All share one type, so
        // a swap here would still compile but would attach inputs to the wrong base fields.
        super(component, view, (LinearLayout) bindings[3], (AppCompatButton) bindings[14], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[12], (TextInputEditText) bindings[13], (TextInputEditText) bindings[7], (TextInputEditText) bindings[10]);
        // -1 holds only until invalidateAll() below sets 1.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[1];
        TextView textView3 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registering on the root view is what lets the binding be found from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is written to views; clearing the flags is what turns hasPendingBindings() false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // A variable handed over here is dropped while still being reported as handled.
        return true;
    }
}
