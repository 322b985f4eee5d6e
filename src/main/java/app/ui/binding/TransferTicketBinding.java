/*
 * Binds a layout with a ConstraintLayout root, a title and a subtitle text view, many views handed
 * to the parent, and one included layout whose binding is kept as costAction. setHeader raises bit
 * 2, setFooter bit 4, invalidateAll sets bit 8 and also invalidates the included binding, and a
 * change reported for the included binding raises bit 1. executeBindings writes the header into
 * the title and the footer into the subtitle only for their bits, then always runs the included
 * binding's pending pass; hasPendingBindings counts the included binding too.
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

import adapters.BindingAdapters;
import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class TransferTicketBinding extends LottieToolbarBinding {
    // Under the name this binding uses.
    public final TransferBinding2 costAction;
    /**
     * One include hung on the root in slot 0, whose binding mapBindings places in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Fills slots 4 to 17; slots 1 and 2 hold the title and subtitle views.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public final TextView titleView2;

    public final TextView subtitleView2;

    static {
        ViewDataBinding.IncludedLayouts includeSplit = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts = includeSplit;
        includeSplit.setIncludes(0, new String[]{"section_transfer_ticket"}, new int[]{3}, new int[]{2131559185});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.transferHeaderLayout, 4);
        sparseIntArray.put(R.id.exchangeInfoContainer, 5);
        sparseIntArray.put(R.id.toolbar, 6);
        sparseIntArray.put(2131364111, 7);
        sparseIntArray.put(2131362895, 8);
        sparseIntArray.put(2131364083, 9);
        sparseIntArray.put(2131363692, 10);
        sparseIntArray.put(R.id.exchangeLoaderContainer, 11);
        sparseIntArray.put(R.id.exchangeLoadingAnimation, 12);
        sparseIntArray.put(2131364183, 13);
        sparseIntArray.put(2131362814, 14);
        sparseIntArray.put(2131362894, 15);
        sparseIntArray.put(2131364113, 16);
        sparseIntArray.put(2131364112, 17);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.header;
        String str2 = this.footer;
        // Mask 12 is bits 4 and 8 and mask 10 is bits 2 and 8, so setFooter alone (flags 4)
        // refreshes only the subtitle, setHeader alone (flags 2) only the title, and invalidateAll
        // (flags 8) both; bit 1 is in neither mask.
        boolean footerDirty = (flags & 12) != 0;
        if ((flags & 10) != 0) {
            BindingAdapters.setText(this.titleView2, str);
        }
        if (footerDirty) {
            TextViewBinder.setTextOrHideIfBlank(this.subtitleView2, str2);
        }
        // Runs whatever the included binding has pending on every pass, whichever bits were set.
        executeBindingsOn(this.costAction);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the answer comes from the included binding, so pending work
        // there still counts as pending here.
        return this.costAction.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Invalidating the included binding as well makes the next pass redo both layouts.
        this.costAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int important, Object object, int important2) {
        boolean changed = false;
        TransferBinding2 transfer2;
        switch (important) {
            case 0:
                transfer2 = (TransferBinding2) object;
                // fieldId 0 is the change-everything id, so only a whole-object change of the
                // included binding in local field 0 raises bit 1; returning true lets the
                // framework schedule a rebind.
                if (important2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    public TransferTicketBinding(DataBindingComponent component, View view) {
        // 18 is the array length, and includedLayouts tells mapBindings where the included binding
        // goes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, includedLayouts, viewIds));
    }

    private TransferTicketBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (LottieAnimationView) objects[14], (Button) objects[15], (LinearLayout) objects[8], (LinearLayout) objects[5],
                (LinearLayout) objects[11], (LottieAnimationView) objects[12], (LinearLayout) objects[4], (TextView) objects[10],
                (Button) objects[9], (RelativeLayout) objects[7], (TextView) objects[17], (LinearLayout) objects[16],
                (LottieAnimationView) objects[13], (TransferBinding2) objects[3], (Toolbar) objects[6]);
        // costAction holds the same object as the parent's includedBinding.
        this.costAction = this.includedBinding;
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag((Object) null);

        TextView textView = (TextView) objects[1];
        titleView2 = textView;
        ((TextView) textView).setTag((Object) null);

        TextView textView2 = (TextView) objects[2];
        subtitleView2 = textView2;
        ((TextView) textView2).setTag((Object) null);

        ViewDataBinding transferBinding2 = this.costAction;
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        if (transferBinding2 != null) {
            setContainedBinding(transferBinding2);
        }

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 173 and 81 match the ids the setters pass to notifyPropertyChanged().
        if (173 == variableId) {
            this.setHeader((String) object);
        } else if (81 == variableId) {
            this.setFooter((String) object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            // Bit 4 selects the subtitle block in executeBindings.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void setHeader(String str) {
        this.header = str;
        synchronized (this) {
            // Bit 2 selects the title block in executeBindings.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }
}
