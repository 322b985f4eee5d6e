/*
 * Binds an int progress into a status text for a layout whose root is a ConstraintLayout and which
 * has a LottieAnimationView, a RecyclerView and a toolbar. A value reaches the view in this order:
 * setVariable or setProgress stores it and sets dirty bit 0x1, requestRebind queues a pass, and
 * executeBindings takes and clears the flags under the lock and writes a plural string when bit
 * 0x1 or 0x2 is set. invalidateAll uses bit 0x2 so a full pass runs with no new value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

public final class ProgressListBinding extends AbstractLottieListBinding  {

    /**
     * Slot 1 has no entry; mapBindings fills it from the status text's binding tag, which the
     * constructor clears after construction.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(2131364544, 4);
        VIEW_IDS.put(2131363976, 5);
    }

    @SuppressWarnings("unchecked")
    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root, the tagged status text in slot 1, and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    /**
     * Slot 2 goes up as the animation view, slot 5 as the list and slot 1 as the status text, so
     * superclass argument order differs from slot order.
     */
    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            );
        Toolbar boundView3 = (Toolbar) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag mapBindings used to find this view.
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only 0x2, yet that still forces a full pass, because every mask in executeBindings() includes it (0x2
     * & 0x3 != 0).
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the progress variable; any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            // The cast to Integer is then unboxed, so a null variable throws a
            // NullPointerException here.
            setProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setProgress(int Progress) {
        // Stores the value before raising the flag, so a pass that sees bit 0x1 also sees the new
        // progress.
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 10 changed before the rebind is queued.
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Snapshot and clear together under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a value set after that point is picked up by the pass its own
        // request queues.
        int progress = this.progress;
        java.lang.String progressInt0androidStringProgressFormat1 = null;
        if ((dirtyFlags & 0x3L) != 0) {

                statusText.getResources().getQuantityString(2131886085, progress, progress);
            // The progress serves as both the plural count and the format argument: with progress
            // 3, bit 0x1 gives 0x1 & 0x3 = 1, so the string for quantity 3 formatted with 3 goes
            // to statusText.
            progressInt0androidStringProgressFormat1 = statusText.getResources().getQuantityString(2131886085, progress, progress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a flag in 0x3 was set, so a pass with neither bit leaves the text
            // as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, progressInt0androidStringProgressFormat1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
