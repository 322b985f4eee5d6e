/*
 * Shows one trading transaction row: description, status and amount from a TradingTransaction, a
 * separate label, a status text color chosen by one flag, and a second flag that swaps which of
 * statusView and titleView is visible. The four values live in the superclass fields
 * quaternaryView, quinaryView, tertiaryView and secondaryView, and are cast back to their types in
 * executeBindings(). setVariable() stores a value, ORs its bit and requests a rebind, and
 * executeBindings() updates only the views whose mask matches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.TradingTransaction;
import com.zennetra.android_app.utils.TextViewBinder;

public final class TransactionItemBinding2 extends MultiViewBaseBinding {

    /**
     * Bits: 1 is quaternaryView, 2 quinaryView, 4 tertiaryView, 8 secondaryView and 16 full
     * rebind. Bits 32 to 1024 are branch bits set only in executeBindings()'s local copy.
     */
    public long dirtyFlags;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView statusView;

    public TransactionItemBinding2(DataBindingComponent _bindingComponent, View root) {
        // Five tagged views: indexes 0 and 3 go to the superclass, and 1, 2 and 4 are kept here.
        this(root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, null));
    }

    private TransactionItemBinding2(View root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[3], _bindingComponent);
        this.dirtyFlags = -1L;
        this.primaryView.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        double amount;
        String description;
        String status;
        int viewVisibility;
        int viewVisibility2;
        int labelColor;
        long flagValue3;
        long flagValue4;
        long flagValue5;
        // The snapshot and reset share one lock, so a setter running during this pass schedules
        // another pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each cast matches the type that setVariable() stored in that field.
        Boolean isPositive2 = (Boolean) this.quaternaryView;
        Boolean isIncome2 = (Boolean) this.quinaryView;
        String label2 = (String) this.tertiaryView;
        TradingTransaction transaction2 = (TradingTransaction) this.secondaryView;
        // Mask 17 is bit 1 plus 16. Example: quaternaryView TRUE gives branch bit 1024 and the
        // first color resource. FALSE, or null via safeUnbox, gives 512 and the second.
        if ((dirtyFlags2 & 17) != 0) {
            boolean labelColorFlag = ViewDataBinding.safeUnbox(isPositive2);
            if ((dirtyFlags2 & 17) != 0) {
                if (labelColorFlag) {
                    flagValue5 = 1024;
                } else {
                    flagValue5 = 512;
                }
                dirtyFlags2 |= flagValue5;
            }
            if (labelColorFlag) {
                labelColor = ViewDataBinding.getColorFromResource(this.statusView, 2131099784);
            } else {
                labelColor = ViewDataBinding.getColorFromResource(this.statusView, 2131099761);
            }
        } else {
            // This default is never applied, because the color is set only under mask 17.
            labelColor = 0;
        }
        // Mask 18 is bit 2 plus 16. quinaryView TRUE yields statusView VISIBLE and titleView GONE;
        // FALSE or null yields the reverse, so exactly one of the two is shown.
        if ((dirtyFlags2 & 18) != 0) {
            boolean incomeFlag = ViewDataBinding.safeUnbox(isIncome2);
            if ((dirtyFlags2 & 18) != 0) {
                if (incomeFlag) {
                    flagValue3 = dirtyFlags2 | 64;
                    flagValue4 = 256;
                } else {
                    flagValue3 = dirtyFlags2 | 32;
                    flagValue4 = 128;
                }
                dirtyFlags2 = flagValue3 | flagValue4;
            }
            if (incomeFlag) {
                viewVisibility2 = 8;
            } else {
                viewVisibility2 = 0;
            }
            if (incomeFlag) {
                viewVisibility = 0;
            } else {
                viewVisibility = 8;
            }
        } else {
            viewVisibility2 = 0;
            viewVisibility = 0;
        }
        // Mask 24 is bit 8 plus 16. A null transaction still passes the mask and pushes null texts
        // and amount 0.0 to the views.
        if ((24 & dirtyFlags2) != 0 && transaction2 != null) {
            description = transaction2.getDescription();
            status = transaction2.getStatus();
            amount = transaction2.getAmount();
        } else {
            amount = 0.0d;
            description = null;
            status = null;
        }
        if ((24 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.descriptionView, description);
            adapters.BindingAdapters.setText(this.statusView, status);
            // The amount goes to titleView, whose visibility the quinaryView flag sets below.
            TextViewBinder.setSignedUsdPrice(this.titleView, amount, null, null, Boolean.TRUE, null, null);
        }
        if ((20 & dirtyFlags2) != 0) {
            // Mask 20 is bit 4 plus 16.
            adapters.BindingAdapters.setText(this.labelView, label2);
        }
        if ((18 & dirtyFlags2) != 0) {
            this.statusView.setVisibility(viewVisibility);
            this.titleView.setVisibility(viewVisibility2);
        }
        // statusView gets its text under mask 24 and its color under mask 17, so changing only
        // quaternaryView recolors it without resetting the text.
        if ((dirtyFlags2 & 17) != 0) {
            this.statusView.setTextColor(labelColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in all four masks, so this value refreshes every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 132, 147, 61 and 75 set bits 1, 2, 4 and 8; any other id returns false without
        // changes. A value of the wrong type throws ClassCastException at the cast, before any bit
        // is set.
        if (132 == variableId) {
            this.quaternaryView = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(132);
            requestRebind();
        } else if (147 == variableId) {
            this.quinaryView = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(147);
            requestRebind();
        } else if (61 == variableId) {
            this.tertiaryView = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (75 != variableId) {
            return false;
        } else {
            this.secondaryView = (TradingTransaction) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(75);
            requestRebind();
        }
        return true;
    }
}
