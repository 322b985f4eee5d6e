/*
 * Binds a shimmer loading placeholder that declares no variables. The constructor maps thirteen
 * views, casts them to their expected types, tags the root for data-binding lookup and requests
 * one pass. After that pass, this binding makes no further change to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Placeholder layout with no variables. Nothing is ever bound, so executeBindings() only clears the pending
 * bits.
 */
public final class ShimmerPlaceholderBinding extends ViewOnlyBindingBase {

    /**
     * Only bit 1 is ever set, by invalidateAll(); a nonzero value means that pass has not run yet.
     */
    public long dirtyFlags;
    /**
     * Supplies binding indexes 1 to 12 for views located by their layout ids; the root at index 0
     * is not listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131364384, 1);
        viewIdMap.put(2131364724, 2);
        viewIdMap.put(2131364402, 3);
        viewIdMap.put(2131362547, 4);
        viewIdMap.put(2131362378, 5);
        viewIdMap.put(2131363332, 6);
        viewIdMap.put(2131364463, 7);
        viewIdMap.put(2131362548, 8);
        viewIdMap.put(2131362379, 9);
        viewIdMap.put(2131363333, 10);
        viewIdMap.put(2131364464, 11);
        viewIdMap.put(2131364510, 12);
    }

    public ShimmerPlaceholderBinding(DataBindingComponent _bindingComponent, View root) {
        // Thirteen slots: the root at index 0 plus the twelve mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, null, viewIdMap));
    }

    private ShimmerPlaceholderBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component and the root, so no view is stored.
        super(_bindingComponent, root);
        // The bound views are not kept, but their types are still checked.
        MaterialCardView firstCard = (MaterialCardView) bindings[5];
        MaterialCardView secondCard = (MaterialCardView) bindings[9];
        ConstraintLayout firstCardContent = (ConstraintLayout) bindings[4];
        ConstraintLayout secondCardContent = (ConstraintLayout) bindings[8];
        AppCompatImageView firstCardIcon = (AppCompatImageView) bindings[6];
        AppCompatImageView secondCardIcon = (AppCompatImageView) bindings[10];
        TextView titleView = (TextView) bindings[1];
        TextView subtitleView = (TextView) bindings[3];
        AppCompatTextView firstCardLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView secondCardLabel = (AppCompatTextView) bindings[11];
        AppCompatTextView footerLabel = (AppCompatTextView) bindings[12];
        Button actionButton = (Button) bindings[2];
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its layout tag has been cleared, so a lookup on the
        // view finds this object.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules the single pass that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps this consistent with hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between invalidateAll() and the next executeBindings().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because executeBindings() has no branches to select.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing; the other bindings return false for unknown ids.
        return true;
    }
}
