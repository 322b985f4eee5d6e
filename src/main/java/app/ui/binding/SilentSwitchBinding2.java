/*
 * Binds a row of two switch items and shows or hides secondSwitch from the silentEnabled variable.
 * setVariable routes ids 93 and 203 to typed setters. setSilentEnabled stores the value, sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings takes and clears the flags under
 * the instance lock and sets the switch's visibility whenever bit 0x1 or the everything bit 0x4 is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.presentation.views.SilentSwitch;

public final class SilentSwitchBinding2 extends SilentSwitchBinding {

    /**
     * Slots 2 to 5 come from these ids; slot 0 is the root, and slot 1 is a view that mapBindings
     * finds by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    // dirty flags: 0x1 silentEnabled, 0x2 notificationsEnabled, 0x4 everything
    public long mDirtyFlags;

    static {
        SparseIntArray s = new SparseIntArray();
        sViewsWithIds = s;
        s.put(R.id.item_left, 2);
        s.put(R.id.left_switch, 3);
        s.put(R.id.item_right, 4);
        s.put(R.id.right_switch, 5);
    }

    public SilentSwitchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root, the tagged switch and the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SilentSwitchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (SilentSwitch) bindings[3]
            , (SilentSwitch) bindings[1]
            );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with the everything bit, so the first pass sets the switch's
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which lies inside the 0x5 mask in
                // executeBindings, so a full pass follows.
                mDirtyFlags = 0x4L;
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
        if (93 == variableId) {
            // The cast unboxes the argument, so a null value throws before the setter runs.
            setSilentEnabled((boolean) variable);
        }
        else if (203 == variableId) {
            setNotificationsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSilentEnabled(boolean SilentEnabled) {
        this.silentEnabled = SilentEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes here, so observers of that property are told of
        // the change.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setNotificationsEnabled(boolean NotificationsEnabled) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean silentEnabled = false;
        int silentEnabledViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock the setters use, so a change made during
            // the pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        silentEnabled = this.silentEnabled;
        // For example, after setSilentEnabled(true) the flags are 0x1, and 0x1 & 0x5 is nonzero,
        // so secondSwitch becomes VISIBLE; with false it becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= silentEnabled ? 0x10L : 0x8L;

            silentEnabledViewVISIBLEViewGONE = ((silentEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondSwitch.setVisibility(silentEnabledViewVISIBLEViewGONE);
        }
    }
}
