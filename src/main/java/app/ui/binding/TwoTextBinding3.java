/*
 * Binds two strings into a linear layout holding two text views: the secondary text goes to the
 * first view and the primary text to the second. Setters store the value, set bit 0x1 or 0x2 and
 * request a rebind; executeBindings clears the flags under the lock and rewrites each view whose
 * bit, or the invalidate bit 0x4, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

public final class TwoTextBinding3 extends TwoLineTextBinding {

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;

    public TwoTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Three slots in layout order, none looked up by id, so null is passed as the id map.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so an invalidate rewrites both texts.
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
        // Id 278 selects the secondary text and 272 the primary; other ids return false and change
        // nothing.
        if (278 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (272 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryText(java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(java.lang.String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondaryText = this.mSecondaryText;
        java.lang.String primaryText = this.mPrimaryText;
        // After setPrimaryText alone the flags are 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only
        // the second view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView1, secondaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView2, primaryText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: secondaryText
        0x2L: primaryText
        0x4L: all (invalidate)
    */
}
