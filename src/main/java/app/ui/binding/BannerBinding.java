/*
 * Binds a layout made of a root ConstraintLayout and six child views. The child views are found by
 * id, placed in a seven-slot array, and handed to ActionLabelBinding as its button and label. No
 * variables are declared, so the dirty-flag cycle only records that a rebind was requested and
 * then clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class BannerBinding extends ActionLabelBinding {

    /**
     * Maps each view id to its slot in the mapped array. The ids fill slots 1 to 6 and slot 0 is
     * the root, which is why mapBindings is asked for seven slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(R.id.title, 1);
        viewIdMap.put(2131363408, 2);
        viewIdMap.put(2131363452, 3);
        viewIdMap.put(R.id.requirementsTxtAddress, 4);
        viewIdMap.put(2131363089, 5);
        viewIdMap.put(2131363692, 6);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as the button and slot 4 as the label. Each cast throws if the layout
        // holds a different view type under that id.
        super(
                bindingComponent,
                root,
                (Button) bindings[6],
                (TextView) bindings[4]
        );
        this.dirtyFlags = -1;
        AppCompatImageView iconView = (AppCompatImageView) bindings[5];
        TextView titleView = (TextView) bindings[2];
        LinearLayout container = (LinearLayout) bindings[3];
        Button actionButton = (Button) bindings[6];
        TextView labelView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is nothing to bind. It stays set until
            // executeBindings clears it, so hasPendingBindings reports true after every
            // invalidate.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
