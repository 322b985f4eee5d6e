/*
 * Binds a layout whose root ConstraintLayout is shown or hidden by one boolean variable, visible.
 * setVariable and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, and it applies the visibility only
 * when the visible bit or the everything bit is set. The constructor maps the inflated views into
 * a nine-slot array, passes the text view at index 6 to the base class and invalidates, so the
 * first pass applies the initial state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class AnimatedNoticeBinding extends AnimatedNoticeBaseBinding {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array: slots
     * 1 to 8 come from here, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 visible, 0x2 everything
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray s = new SparseIntArray();
        sViewsWithIds = s;
        s.put(R.id.icon, 1);
        s.put(R.id.icon_circle, 2);
        s.put(R.id.left_column, 3);
        s.put(R.id.image, 4);
        s.put(R.id.title, 5);
        s.put(R.id.description, 6);
        s.put(R.id.state, 7);
        s.put(R.id.state_circle, 8);
    }

    public AnimatedNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 is the array size: the root at index 0 plus the eight ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private AnimatedNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the everything bit, so the first executeBindings sets the root's visibility even if
        // visible is never assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already matches the 0x3 mask in
                // executeBindings and covers any earlier bit.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 224 is the only id this binding accepts; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (224 == variableId) {
            // The cast unboxes the argument, so a null value throws here before any flag is set.
            this.visible = (boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(224);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean visible = false;
        int visibleViewGONEViewVISIBLE = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a change made
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        visible = this.visible;
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= visible ? 0x8L : 0x4L;

            visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The 0x3 mask covers both the visible bit and the everything bit. For example, right
        // after invalidateAll the flags are 0x2, the mask matches, and the root's visibility is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }
}
