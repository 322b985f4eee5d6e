/*
 * Shows or hides a card's root ConstraintLayout according to a single enabled flag. The
 * constructor maps seven view slots, hands the touch_area view to the superclass as its button,
 * registers itself on the view and schedules a full rebind. setEnabled stores the flag, ORs a
 * dirty bit under the object lock, notifies listeners and requests a rebind. executeBindings then
 * takes the pending bits and writes the root's visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

/**
 * Dirty bits: 1 enabled, 2 full rebind. The only view executeBindings() updates is the root's visibility.
 */
public final class AnimatedCardBinding extends ButtonBinding {

    // Maps view ids to their slot in the mapped views array
    public static final SparseIntArray viewIdMap;

    /**
     * Pending update bits, read and written under this object's lock everywhere except the
     * constructor.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 holds the root, so these ids fill slots 1 to 6 of the seven-slot array built in
        // the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonBg, 1);
        viewIdMap.put(R.id.img, 2);
        viewIdMap.put(R.id.progress, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.description, 5);
        viewIdMap.put(R.id.touch_area, 6);
    }

    public AnimatedCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private AnimatedCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 6 is the view mapped from touch_area, and the cast fails if that view is not an
        // AppCompatButton.
        super(bindingComponent, view, (AppCompatButton) views[6]);
        // Every bit is set until invalidateAll below narrows the flags to the full-rebind bit.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // This keyed tag stores the binding on the inflated view so it can be found from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 236 is accepted, the same id that setEnabled notifies, and any other id returns
        // false. The unboxing cast needs a non-null Boolean.
        if (236 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Take and clear the pending dirty bits atomically
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        long bindDirtyFlags = 0;
        int androidxDatabindingViewDataBindingSwitchVisitibleJavaLangObjectNullSafeGetValueVISIBLEGONE = 0;

        // Mask 3 covers the enabled bit and the full-rebind bit. For example, setEnabled(false)
        // leaves the flags at 1, 1 & 3 is nonzero, and the visibility becomes GONE.
        if ((dirtyFlags & 3) != bindDirtyFlags) {
            if ((dirtyFlags & 3) != bindDirtyFlags) {
                if (enabled) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            androidxDatabindingViewDataBindingSwitchVisitibleJavaLangObjectNullSafeGetValueVISIBLEGONE = (enabled) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 3) != bindDirtyFlags) {
            // When neither bit is pending, the root keeps its current visibility.
            rootLayout.setVisibility(androidxDatabindingViewDataBindingSwitchVisitibleJavaLangObjectNullSafeGetValueVISIBLEGONE);
        }

    }
}
