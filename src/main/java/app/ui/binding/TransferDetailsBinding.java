/*
 * Binds transfer details into a layout of twelve bound views: text for the note, date, reference,
 * description and source account, a formatted fee, a bank icon chosen from the destination
 * account, and the visibility of four sections from the transfer type. Each setter stores its
 * value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock and derives the two visibility values only when the type or invalidate bit
 * is set. It then updates each view under a mask that pairs its variable's bit with invalidate
 * 0x200.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zennetra.android_app.domain.entities.transfer.TransferType;

import io.intercom.android.R;

public final class TransferDetailsBinding extends TransferBinding2 {

    /**
     * Eleven views are placed in slots 13 to 23 by id; of these, only slots 19 and 21 reach the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364281, 13);
        sViewsWithIds.put(2131364313, 14);
        sViewsWithIds.put(2131364084, 15);
        sViewsWithIds.put(2131364652, 16);
        sViewsWithIds.put(2131364555, 17);
        sViewsWithIds.put(2131363600, 18);
        sViewsWithIds.put(2131362674, 19);
        sViewsWithIds.put(2131362189, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(2131363072, 22);
        sViewsWithIds.put(2131362717, 23);
    }
    // views
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;

    public TransferDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: 0 is the root, 1 to 12 are the bound views kept below, and 13 to 23 are the
        // id-mapped ones.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private TransferDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 21 and then slot 19 become the superclass's two views, in that order.
        super(bindingComponent, root, (View) bindings[21], (View) bindings[19]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registering the binding on the root lets the library look it up from the view;
        // invalidateAll then queues the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set here, and every mask in executeBindings includes it, so the
                // first pass after construction writes all twelve views.
                mDirtyFlags = 0x200L;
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
        // Each id selects one setter; fee is unboxed from the Object, so it must be a non-null
        // Double, and an unmatched id returns false.
        if (211 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (285 == variableId) {
            setReference((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFee((double) variable);
        }
        else if (54 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setSourceAccount((java.lang.String) variable);
        }
        else if (291 == variableId) {
            setTransferType((TransferType) variable);
        }
        else if (21 == variableId) {
            setDestAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(java.lang.String Amount) {
    }
    @Override
    public void setReference(java.lang.String Reference) {
        // Reference takes bit 0x2; the setters below follow the same pattern with 0x4 up to 0x100,
        // one bit per variable as in the flag mapping.
        this.mReference = Reference;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setNote(java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setFee(double Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDate(java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSourceAccount(java.lang.String SourceAccount) {
        this.mSourceAccount = SourceAccount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTransferType(TransferType TransferType) {
        this.mTransferType = TransferType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setDestAccount(java.lang.String DestAccount) {
        this.mDestAccount = DestAccount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceAccount = this.mSourceAccount;
        // Both visibility locals start at 0, View.VISIBLE, but they are only applied under mask
        // 0x280, where they are always recomputed first.
        int isFlinkerViewVISIBLEViewGONE = 0;
        java.lang.String date = this.mDate;
        int isExternalViewVISIBLEViewGONE = 0;
        double fee = this.mFee;
        java.lang.String destAccount = this.mDestAccount;
        java.lang.String reference = this.mReference;
        TransferType transferType = this.mTransferType;
        java.lang.String note = this.mNote;
        java.lang.String description = this.mDescription;
        // Mask 0x280 is transfer type plus invalidate. A null type gives false for external and is
        // unequal to FLINKER, so both visibility values become GONE.
        if ((dirtyFlags & 0x280L) != 0) {
                boolean transferTypeToExternalBank = false;
                if(transferType != null) {
                    // read TransferType.isExternal
                    transferTypeToExternalBank = transferType.getToExternalBank();
                }
                dirtyFlags |= ((transferTypeToExternalBank) ? 0x2000L : 0x1000L);

                // read TransferType.isFlinker
                boolean transferTypeIsFlinker = transferType == TransferType.FLINKER;
                // FLINKER is matched by reference with ==; a type that is external but not FLINKER
                // yields VISIBLE for the three external sections and GONE for the FLINKER section.
                dirtyFlags |= ((transferTypeIsFlinker) ? 0x800L : 0x400L);

                // read TransferType.isExternal ? VISIBLE : GONE
                isExternalViewVISIBLEViewGONE = (transferTypeToExternalBank) ? View.VISIBLE : View.GONE;
                // read TransferType.isFlinker ? VISIBLE : GONE
                isFlinkerViewVISIBLEViewGONE = (transferTypeIsFlinker) ? View.VISIBLE : View.GONE;
        }
        // After only setNote the flags are 0x4; 0x4 & 0x204 is nonzero, so only the note text is
        // rewritten while every other mask misses.
        if ((dirtyFlags & 0x204L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView1, note);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView10, reference);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView11, description);
        }
        // The fee goes through a price formatter with two null arguments rather than the plain
        // text adapter used for the strings.
        if ((dirtyFlags & 0x210L) != 0) {
            com.zennetra.android_app.utils.TextViewBinder.setPriceText(this.mboundView12, fee, null, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView2, date);
        }
        // One section follows the FLINKER test and three follow the external test, so an external
        // transfer shows mboundView5, mboundView8 and mboundView9 together.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView3.setVisibility(isFlinkerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isExternalViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isExternalViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isExternalViewVISIBLEViewGONE);
        }
        // The source account is written into two text views under the same mask, 0x240.
        if ((dirtyFlags & 0x240L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView4, sourceAccount);
            adapters.BindingAdapters.setText(this.mboundView6, sourceAccount);
        }
        // The destination account (0x100) drives only the bank icon and is not shown as text.
        if ((dirtyFlags & 0x300L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setBankIcon(this.mboundView7, destAccount, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: reference
        0x4L: note
        0x8L: description
        0x10L: fee
        0x20L: date
        0x40L: sourceAccount
        0x80L: transferType
        0x100L: destAccount
        0x200L: all (invalidate)
        0x400L / 0x800L: TransferType.isFlinker false / true
        0x1000L / 0x2000L: TransferType.isExternal false / true
    */
}
