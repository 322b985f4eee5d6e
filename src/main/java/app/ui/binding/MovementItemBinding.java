/*
 * Binds one movement row from an index, a title, a NewMovement and two boolean switches. The
 * constructor maps seven views, passes five to the superclass, keeps the root and an amount text,
 * clears their plain tags, registers itself and schedules a full rebind. Setters store their
 * value, mark a bit and request a rebind. executeBindings takes the bits, copies the fields and
 * writes only the views whose masks match. showTotal and showFees each switch a pair of views to
 * opposite visibilities, and the movement's amount, name and concept fill three text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.newmovement.NewMovement;

/**
 * Binds one movement row. Dirty bits: 1 index, 2 title, 8 showTotal, 0x10 newMovement, 0x20
 * showFees, 0x40 full rebind. Each view update in executeBindings() runs only when its mask shares a bit with
 * the pending flags.
 */
public final class MovementItemBinding extends NewMovementBinding {

    /**
     * Read and written under this object's lock outside the constructor.
     */
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped views; it receives the row index as its plain tag.
     */
    public final LinearLayoutCompat container2;
    /**
     * Slot 6, which shows the movement's amount.
     */
    public final TextView amountText;

    public MovementItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots and no id map: slots 1 to 5 go to the superclass, and slots 0 and 6 fill the
        // fields below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private MovementItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (LinearLayout) views[2],
                (TextView) views[1],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[3]);
        // invalidateAll() below replaces this with the full-rebind bit alone, so the first executeBindings() pass writes
        // every view.
        dirtyFlags = -1L;
        // Plain tags on every mapped view are cleared before the first pass fills the views.
        container.setTag(null);
        container2 = (LinearLayoutCompat) views[0];
        container2.setTag(null);
        amountText = (TextView) views[6];
        amountText.setTag(null);
        amountView.setTag(null);
        dateView.setTag(null);
        feeView.setTag(null);
        totalView.setTag(null);
        // This is a keyed tag, so it stays separate from the plain tag that executeBindings() later sets on
        // container2.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings() use, so a bit set from another thread is
        // seen.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 64 (0x40) is in every mask executeBindings() checks, so one full pass
            // covers any field bits it drops.
            dirtyFlags = 64L;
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
        // Each id routes to one setter, and an unknown id returns false. The Integer and Boolean
        // casts unbox, so index, showTotal and showFees need non-null values.
        if (204 == variableId) {
            setIndex((Integer) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else if (302 == variableId) {
            setWalletProvider((WalletProvider) variable);
        }
        else if (148 == variableId) {
            setShowTotal((Boolean) variable);
        }
        else if (75 == variableId) {
            setNewMovement((NewMovement) variable);
        }
        else if (259 == variableId) {
            setShowFees((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIndex(int Index) {
        // The field is written before the bit is set, so an executeBindings() pass that sees bit 1 reads the new
        // index.
        this.index = Index;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public final void setNewMovement(NewMovement NewMovement) {
        // A null movement is stored as is; executeBindings then gives the three movement text
        // views null.
        this.newMovement = NewMovement;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
    @Override
    public final void setShowTotal(boolean ShowTotal) {
        this.showTotal = ShowTotal;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }
    @Override
    public final void setShowFees(boolean ShowFees) {
        this.showFees = ShowFees;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(259);
        requestRebind();
    }
    @Override
    public final void setWalletProvider(WalletProvider WalletProvider) {
    }
    @Override
    public final void executeBindings() {
        // Take and clear the pending dirty bits atomically
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These copies are taken after the bits are cleared. A setter that runs now marks a new
        // bit, so its value reaches the next pass.
        int index = this.index;
        String title = this.title;
        boolean showTotal = this.showTotal;
        NewMovement newMovement = this.newMovement;
        boolean showFees = this.showFees;
        long bindDirtyFlags = 0;
        int androidxDatabindingViewDataBindingSwitchVisitiblefeeViewJavaLangObjectNullSafeGetValueVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSwitchVisitibledateViewJavaLangObjectNullSafeGetValueVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSwitchVisitibleamountViewJavaLangObjectNullSafeGetValueVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSwitchVisitiblecontainerJavaLangObjectNullSafeGetValueVISIBLEGONE = 0;

        String componentsGetClass = null;
        String androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetAmount = null;
        String androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetName = null;


        // Mask 0x48 is the showTotal bit or the full-rebind bit. For setShowTotal(true) the flags
        // are 8, 8 & 0x48 is nonzero, so dateView becomes GONE and feeView VISIBLE; the write
        // happens at the end of the method.
        if ((dirtyFlags & 0x48) != bindDirtyFlags) {
            if ((dirtyFlags & 0x48) != bindDirtyFlags) {
                if (showTotal) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }
            androidxDatabindingViewDataBindingSwitchVisitibledateViewJavaLangObjectNullSafeGetValueVISIBLEGONE = (showTotal) ? (View.GONE) : (View.VISIBLE);
            androidxDatabindingViewDataBindingSwitchVisitiblefeeViewJavaLangObjectNullSafeGetValueVISIBLEGONE = (showTotal) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x50 is the movement bit or the full-rebind bit. With a null newMovement the three
        // strings stay null, and the text views are given null.
        if ((dirtyFlags & 0x50) != bindDirtyFlags) {

                    if (newMovement != null) {
                        // The values land as follows: getAmount goes to amountText, getName goes
                        // to totalView and getConcept goes to dateView.
                        componentsGetClass = newMovement.getAmount();
                        androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetAmount = newMovement.getName();
                        androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetName = newMovement.getConcept();
                    }
        }
        // Mask 0x60 is the showFees bit or the full-rebind bit. With showFees false, container
        // becomes VISIBLE and amountView GONE; with true the two swap.
        if ((dirtyFlags & 0x60) != bindDirtyFlags) {
            if ((dirtyFlags & 0x60) != bindDirtyFlags) {
                if (showFees) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            androidxDatabindingViewDataBindingSwitchVisitibleamountViewJavaLangObjectNullSafeGetValueVISIBLEGONE = (showFees) ? (View.VISIBLE) : (View.GONE);
            androidxDatabindingViewDataBindingSwitchVisitiblecontainerJavaLangObjectNullSafeGetValueVISIBLEGONE = (showFees) ? (View.GONE) : (View.VISIBLE);
        }

        // Applies the pair computed under the same mask, so container is hidden exactly when
        // amountView is shown.
        if ((dirtyFlags & 0x60) != bindDirtyFlags) {

            this.container.setVisibility(androidxDatabindingViewDataBindingSwitchVisitiblecontainerJavaLangObjectNullSafeGetValueVISIBLEGONE);
            this.amountView.setVisibility(androidxDatabindingViewDataBindingSwitchVisitibleamountViewJavaLangObjectNullSafeGetValueVISIBLEGONE);
        }
        // Mask 0x41 is the index bit or the full-rebind bit. The int is boxed into an Integer tag.
        if ((dirtyFlags & 0x41) != bindDirtyFlags) {
            container2.setTag(index);
        }
        if ((dirtyFlags & 0x50) != bindDirtyFlags) {
            BindingAdapters.setText(amountText, componentsGetClass);

            BindingAdapters.setText(dateView, androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetName);

            BindingAdapters.setText(totalView, androidxDatabindingViewDataBindingNullSafeCoerceToStringSIgnoreJavaLangObjectNewMovementGetAmount);
        }
        // Mask 0x42 is the title bit or the full-rebind bit. The title is written to amountView
        // even while showFees keeps that view GONE.
        if ((dirtyFlags & 0x42) != bindDirtyFlags) {

            BindingAdapters.setText(amountView, title);
        }
        // This shares mask 0x48 with the visibility computation above, so these values are only
        // written in a pass that computed them.
        if ((dirtyFlags & 0x48) != bindDirtyFlags) {
            this.dateView.setVisibility(androidxDatabindingViewDataBindingSwitchVisitibledateViewJavaLangObjectNullSafeGetValueVISIBLEGONE);
            this.feeView.setVisibility(androidxDatabindingViewDataBindingSwitchVisitiblefeeViewJavaLangObjectNullSafeGetValueVISIBLEGONE);
        }
    }
}
