/*
 * Binds a trading transaction row with a title, a description, a status text and a label that
 * receives the amount through TextViewBinder.setSignedUsdPrice. Four setters store showDetails,
 * showBadge, title and transaction, set bits 1, 2, 4 or 8, notify properties 132, 147, 61 or 75
 * and request a rebind; setVariable routes the same four ids to them. executeBindings clears the
 * bits under the lock and updates each group of views only when its mask is hit, so changing the
 * title alone rewrites just the title view.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.TradingTransaction;
import com.zennetra.android_app.utils.TextViewBinder;

public final class TransactionBinding2 extends TransactionBinding {
    public final TextView descriptionView;
    public final TextView titleView;
    public final TextView statusView;
    public long dirtyFlags;

    public TransactionBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots and no untagged ids: 0 container, 1 description, 2 title, 3 label (handed to
        // the parent class) and 4 status.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private TransactionBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (LinearLayout) objArr[0], (TextView) objArr[3], bindingComponent);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.descriptionView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.titleView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[4];
        this.statusView = textView3;
        textView3.setTag(null);
        TextView textView4 = this.label;
        textView4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int statusColor;
        int labelVisibility;
        int statusVisibility;
        double amount;
        String status;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showDetails = this.showDetails;
        Boolean showBadge = this.showBadge;
        String str = this.title;
        TradingTransaction transaction = this.transaction;
        // The bits are 1 showDetails, 2 showBadge, 4 title, 8 transaction, and 16 from invalidateAll(). Each
        // mask adds 16 (17, 18, 20, 24), so a full rebind refreshes every view.
        long showDetailsDirty = flags & 17;
        String description = null;
        if (showDetailsDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showDetails picks the second
            // status colour.
            boolean details = ViewDataBinding.safeUnbox(showDetails);
            if (showDetailsDirty != 0) {
                flags |= details ? 1024L : 512L;
            }
            TextView colorTarget;
            int colorRes;
            if (details) {
                colorTarget = this.statusView;
                colorRes = 2131099784;
            } else {
                colorTarget = this.statusView;
                colorRes = 2131099761;
            }
            statusColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            statusColor = 0;
        }
        long showBadgeDirty = 18 & flags;
        if (showBadgeDirty != 0) {
            boolean badge = ViewDataBinding.safeUnbox(showBadge);
            if (showBadgeDirty != 0) {
                flags = badge ? flags | 64 | 256 : flags | 32 | 128;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: with the badge on, the status shows and the
            // label is hidden; with it off or null, the reverse.
            labelVisibility = badge ? 8 : 0;
            statusVisibility = badge ? 0 : 8;
        } else {
            labelVisibility = 0;
            statusVisibility = 0;
        }
        long titleDirty = flags & 20;
        long transactionDirty = flags & 24;
        // When the transaction is dirty but null, description and status become null and the
        // amount 0.0, so the row is cleared and the label formats zero.
        if (transactionDirty == 0 || transaction == null) {
            amount = 0.0d;
            status = null;
        } else {
            description = transaction.getDescription();
            status = transaction.getStatus();
            amount = transaction.getAmount();
        }
        if (transactionDirty != 0) {
            BindingAdapters.setText(this.descriptionView, description);
            BindingAdapters.setText(this.statusView, status);
            // TRUE goes in the fifth argument and null in the other optional slots.
            TextViewBinder.setSignedUsdPrice(this.label, amount, null, null, Boolean.TRUE, null, null);
        }
        if (titleDirty != 0) {
            BindingAdapters.setText(this.titleView, str);
        }
        // The extra bits ORed into flags above (32 to 1024) lie outside masks 17 and 18, so these
        // checks match showBadgeDirty and showDetailsDirty.
        if ((flags & 18) != 0) {
            this.statusView.setVisibility(statusVisibility);
            this.label.setVisibility(labelVisibility);
        }
        if ((flags & 17) != 0) {
            this.statusView.setTextColor(statusColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies in all four masks, so the constructor's call leads to a first pass that sets
            // every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.ui.binding.TransactionBinding
    public void setShowBadge(Boolean bool) {
        this.showBadge = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionBinding
    public void setShowDetails(Boolean bool) {
        this.showDetails = bool;
        synchronized (this) {
            // Bit 1 hits only mask 17, so toggling showDetails recolours the status text and
            // touches nothing else.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionBinding
    public void setTransaction(TradingTransaction tradingTransaction) {
        this.transaction = tradingTransaction;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // A value of the wrong type for any of the four ids throws ClassCastException at the cast;
        // an unknown id returns false with nothing changed.
        if (132 == variableId) {
            setShowDetails((Boolean) obj);
        } else if (147 == variableId) {
            setShowBadge((Boolean) obj);
        } else if (61 == variableId) {
            setTitle((String) obj);
        } else {
            if (75 != variableId) {
                return false;
            }
            setTransaction((TradingTransaction) obj);
        }
        return true;
    }
}
