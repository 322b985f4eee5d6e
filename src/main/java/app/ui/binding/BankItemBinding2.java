/*
 * Binds one list row to a Bank and its position. The bank's image resource goes to an ImageView,
 * its name goes to a TextView, and the index is stored as the root layout's tag. Each setter
 * raises its own dirty bit and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose bits are set. invalidateAll raises a third bit
 * that both masks include, so a full pass rewrites every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.transfer.Bank;

import adapters.TextAdapters;

public final class BankItemBinding2 extends BankItemBinding {

    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public BankItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the two tagged child views at 1 and 2, with no
        // includes and no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private BankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout used for mapBindings, so the tag is free for the index
        // set in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones start value becomes 0x4 and the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (204 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException.
            setIndex((int) variable);
        }
        else if (75 == variableId) {
            setBank((Bank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public void setBank(Bank Bank) {
        this.bank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a setter that runs during the pass raises fresh
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        int indexCast = index;
        Bank bankObject = bank;
        int bankImageRes = 0;
        String bankName = null;

        // Bit 0x2 (bank) or 0x4 (full rebind). Example: after only setIndex the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the image and name are left as they are.
        long dirtyFlagsOr0x6L = dirtyFlags & 0x6L;
        if (dirtyFlagsOr0x6L != 0) {
            // read bank == null ? null : bank.Name
            bankName = (bankObject == null) ? null : bankObject.getName();
            // read bank == null ? 0 : bank.ImageRes
            bankImageRes = (bankObject == null) ? 0 : bankObject.getImageRes();
        }
        // Bit 0x1 (index) or 0x4. With flags 0x1 this is non-zero, so only the tag is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTag(indexCast);
        }
        if ((dirtyFlagsOr0x6L) != 0) {
            ImageViewAdapters.setImageRes(this.mboundView1, bankImageRes, null);
            TextAdapters.setText(this.mboundView2, bankName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): bank
        flag 2 (0x4L): null
    flag mapping end*/
}
