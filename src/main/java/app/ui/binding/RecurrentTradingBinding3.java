/*
 * Shows one recurring trade: the company's logo, symbol and name, an amount formatted through
 * TextViewBinder, and the frequencyLabel text in dateView. The amount is hidden while isActive is
 * false. setVariable() stores each value in a superclass field, ORs its bit into dirtyFlags and
 * requests a rebind. executeBindings() snapshots and clears the bits and refreshes only the
 * matching view groups, and also tags the root layout with the trade's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyRecurrent;
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading;
import com.zennetra.android_app.utils.TextViewBinder;

public final class RecurrentTradingBinding3 extends RecurrentTradingBinding2 {

    /**
     * Bits: 1 is frequencyLabel, 2 recurrentTrading, 4 isActive and 8 full rebind. Bits 16 and 32
     * are branch bits set only in executeBindings()'s local copy.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView logoView;
    public final TextView symbolView;
    public final TextView nameView;
    public final TextView amountView;
    public final TextView dateView;

    public RecurrentTradingBinding3(DataBindingComponent _bindingComponent, View root) {
        // Six tagged views, with no includes and no id map. The private constructor takes root
        // before the component, the reverse of this one.
        this(root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, null));
    }

    private RecurrentTradingBinding3(View root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // The superclass receives no views, so every view field is kept in this class.
        super(root, _bindingComponent);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.symbolView = (TextView) bindings[2];
        this.symbolView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        double amount = 0.0d;
        String id;
        String symbol;
        String name;
        String logoUrl;
        // Copying and zeroing together under the lock means bits set during the rest of this pass
        // lead to a further pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dateLabel = this.frequencyLabel;
        RecurrentTrading recurrentTrading2 = this.recurrentTrading;
        boolean isActiveFlag = this.isActive;
        // Mask 10 is the trade bit 2 plus 8. A null trade leaves amount at 0.0 and all strings
        // null. A trade with a null company still supplies amount and id, but no symbol, name or
        // logo.
        if ((10 & dirtyFlags2) != 0) {
            CompanyRecurrent company;
            if (recurrentTrading2 != null) {
                amount = recurrentTrading2.getAmount();
                company = recurrentTrading2.getCompany();
                id = recurrentTrading2.getId();
            } else {
                id = null;
                company = null;
            }
            if (company != null) {
                symbol = company.getSymbol();
                name = company.getName();
                logoUrl = company.getImage();
            } else {
                logoUrl = null;
                symbol = null;
                name = null;
            }
        } else {
            id = null;
            logoUrl = null;
            symbol = null;
            name = null;
        }
        int viewVisibility = 0;
        // Mask 12 is the isActive bit 4 plus 8. Example: isActive false with only bit 4 set gives
        // branch bit 16 and visibility 8 (GONE) for amountView, and leaves the trade views
        // untouched.
        if ((12 & dirtyFlags2) != 0) {
            if ((12 & dirtyFlags2) != 0) {
                dirtyFlags2 |= isActiveFlag ? 32 : 16;
            }
            if (!isActiveFlag) {
                viewVisibility = 8;
            }
        }
        if ((10 & dirtyFlags2) != 0) {
            // The id replaces the tag cleared in the constructor, so code that reads the root's
            // tag gets the trade id, or null for a null trade.
            this.rootLayout.setTag(id);
            ImageViewAdapters.setImageUrl(this.logoView, logoUrl, Boolean.TRUE, null, null);
            adapters.BindingAdapters.setText(this.symbolView, symbol);
            adapters.BindingAdapters.setText(this.nameView, name);
            TextViewBinder.setSignedUsdPrice(this.amountView, amount, null, null, null, null, null);
        }
        if ((12 & dirtyFlags2) != 0) {
            this.amountView.setVisibility(viewVisibility);
        }
        // Mask 9 is the label bit 1 plus 8.
        if ((9 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.dateView, dateLabel);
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
            // Bit 8 lies in all three masks, so this one value refreshes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 61, 210 and 108 each store a value and set bit 1, 2 or 4; any other id returns false
        // with nothing changed.
        if (61 == variableId) {
            this.frequencyLabel = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (210 == variableId) {
            this.recurrentTrading = (RecurrentTrading) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(210);
            requestRebind();
        } else if (108 != variableId) {
            return false;
        } else {
            // A null value throws NullPointerException when it is unboxed, either here or when
            // executeBindings() reads the flag.
            this.isActive = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(108);
            requestRebind();
        }
        return true;
    }
}
