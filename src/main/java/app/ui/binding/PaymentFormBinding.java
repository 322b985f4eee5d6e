/*
 * Shows or hides two view groups of a payment form from two boolean variables. setVariable stores
 * the value for id 226 (second group) or 128 (first group), sets bit 0x1 or 0x2, and requests a
 * rebind. invalidateAll sets bit 0x4. executeBindings takes the mask and updates a group only when
 * its mask overlaps: 0x5 for the second group and 0x6 for the first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class PaymentFormBinding extends AbstractGroupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 17 are found by id, so mapBindings needs 18 slots. The constructor keeps only
        // the root in slot 0 and the groups in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_group, 3);
        sViewsWithIds.put(R.id.add_wallet, 4);
        sViewsWithIds.put(R.id.network, 5);
        sViewsWithIds.put(R.id.networkInput, 6);
        sViewsWithIds.put(R.id.network_divider, 7);
        sViewsWithIds.put(R.id.network_value, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.name_input, 11);
        sViewsWithIds.put(R.id.second_group, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.minAmount, 14);
        sViewsWithIds.put(R.id.amount_value, 15);
        sViewsWithIds.put(R.id.maxAmount, 16);
        sViewsWithIds.put(R.id.buttons, 17);
    }
    // dirty flags
    public long mDirtyFlags = -1;

    public PaymentFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the base stores the two groups, their layout tags are cleared, and the root is
        // tagged with this binding for DataBindingUtil.getBinding.
        super(bindingComponent, root, ((Group) bindings[2]), ((Group) bindings[1]));
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x4 is in both visibility masks, so a full pass applies both groups from whatever the two
     * fields hold.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * A value that is not a Boolean fails the cast with ClassCastException. Ids other than 226 and
     * 128 return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (226 == variableId) {
            this.secondGroupVisible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(226);
            super.requestRebind();
        } else if (128 == variableId) {
            this.firstGroupVisible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(128);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the mask under the lock means a setVariable call during the pass
        // sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSecondGroup = secondGroupVisible;
        boolean showFirstGroup = firstGroupVisible;
        // These 0 starting values are never applied, since each group's visibility is set under
        // the same mask that computed it.
        int firstGroupVGONE = 0;
        int secondGroupVGONE = 0;

        // Example: setVariable(226, false) leaves mask 0x1. 0x1 & 0x5 is nonzero, so the second
        // group becomes GONE. 0x1 & 0x6 is zero, so the first group is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showSecondGroup ? 0x10L : 0x8L;
                    // true yields VISIBLE and false yields GONE. The first group follows the same
                    // rule.
                    secondGroupVGONE = ((showSecondGroup)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showFirstGroup ? 0x40L : 0x20L;
                    firstGroupVGONE = ((showFirstGroup)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstGroup.setVisibility(firstGroupVGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondGroup.setVisibility(secondGroupVGONE);
        }
    }

}
