/*
 * Binds a footer and a header string into a transfer layout that includes a
 * section_transfer_ticket layout whose TransferBinding2 is held as status. Setters set dirty bits
 * 0x2 and 0x4, invalidateAll sets 0x8, and a change reported by the included binding sets 0x1.
 * executeBindings writes the footer for 0x2 or 0x8 and the header for 0x4 or 0x8, then always runs
 * the included binding's own pass. invalidateAll and hasPendingBindings also reach into the
 * included binding, so this one stays pending while it is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

public final class TransferTicketBinding2 extends AbstractProfileHeaderBinding  {
    // Under the name this binding uses.
    public final TransferBinding2 status;

    /**
     * Tells mapBindings which layouts are included and where their bindings go.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // 18 is the slot count and must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Inside the root (index 0) one layout is included, and its binding is placed in slot 3;
        // the three arrays run in parallel, one entry per include.
        sIncludes.setIncludes(0,
            new String[] {"section_transfer_ticket"},
            new int[] {3},
            new int[] {2131559185});
        // Slots 4 to 17 keyed by child id; slots 1 to 3 are filled from layout tags and the
        // include table.
        VIEW_IDS.put(R.id.transferHeaderLayout, 4);
        VIEW_IDS.put(R.id.exchangeInfoContainer, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(2131364111, 7);
        VIEW_IDS.put(2131362895, 8);
        VIEW_IDS.put(2131364083, 9);
        VIEW_IDS.put(2131363692, 10);
        VIEW_IDS.put(R.id.exchangeLoaderContainer, 11);
        VIEW_IDS.put(R.id.exchangeLoadingAnimation, 12);
        VIEW_IDS.put(2131364183, 13);
        VIEW_IDS.put(2131362814, 14);
        VIEW_IDS.put(2131362894, 15);
        VIEW_IDS.put(2131364113, 16);
        VIEW_IDS.put(2131364112, 17);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;

    @SuppressWarnings("unchecked")
    public TransferTicketBinding2(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes slot 3 hold a TransferBinding2 rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, VIEW_IDS));
    }
    private TransferTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[14]
            , (Button) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (LottieAnimationView) bindings[13]
            , (TransferBinding2) bindings[3]
            , (Toolbar) bindings[6]
            );
        // Set right after super so the steps below can use it.
        this.status = this.profileView;
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as contained, tying it to this one; the null check skips
        // that if slot 3 was empty.
        ViewDataBinding containedBinding = this.status;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Tags the root only after the included binding is registered.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, so a full pass rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        // Also flags the included binding, so its views are redone when executeBindingsOn runs.
        status.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included binding alone keeps this one
        // pending.
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 173 is the footer and 81 the header; any other id returns false.
        if (173 == variableId) {
            setFooterText((String) variable);
        }
        else if (81 == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to the included binding's change handler; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((TransferBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(TransferBinding2 Status, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Bit 0x1 is in neither mask of executeBindings(). A status change marks this binding pending
            // without rewriting either text.
            return true;
        }
        return false;
    }


    @Override
    public final void setFooterText(String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so only the footer view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Notified before the rebind is queued so observers see the new value first.
        notifyPropertyChanged(173);
        requestRebind();
    }
    @Override
    public final void setHeaderText(String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc and not in 0xa: after setHeaderText("X") alone, 0x4 & 0xa = 0
            // skips the footer and 0x4 & 0xc = 4 writes the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so a setter that runs mid-pass sets a bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts are read after the snapshot, so a pass uses the latest stored values.
        java.lang.String footerText = mFooterText;
        java.lang.String headerText = mHeaderText;
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, footerText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header goes through TextViewBinder.setTextOrHideIfBlank, unlike the footer's
            // plain setText.
            com.zennetra.android_app.utils.TextViewBinder.setTextOrHideIfBlank(this.mboundView2, headerText);
        }
        // Runs on every pass, whatever bits were set, so pending work in the included binding is
        // flushed here.
        executeBindingsOn(status);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): footerText
        flag 2 (0x4L): headerText
        flag 3 (0x8L): null
    flag mapping end*/
}
