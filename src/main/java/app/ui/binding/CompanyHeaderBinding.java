/*
 * Binds a company header from three variables: a CompanyDetail, a status int and a nullable change
 * percent. The views are a logo, a symbol, a display name, a price arrow and a TickerView. Setters
 * set their dirty bits (status 0x1, change 0x2, detail 0x4, full 0x8) and request a rebind.
 * executeBindings takes and clears the bits, works out visibilities and texts, and writes three
 * view groups: the root tag, the detail texts, and the arrow and ticker. The ticker setup helper
 * runs only on a full rebind, after that pass has already written the change value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import adapters.BindingAdapters;

public final class CompanyHeaderBinding extends CompanyDetailBinding3 {

    // views
    public final LinearLayout rootLayout;
    public final ImageView logoView;
    public final TextView symbolView;
    public final TextView nameView;
    public final ImageView arrowView;
    public final TickerView priceTickerView;

    /**
     * Maps six slots and passes no id map, so every view is found through its layout tag.
     */
    public CompanyHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass is set up.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * The superclass takes the root before the binding component. Each of the six views has its
     * tag cleared, and then the binding is registered on the root.
     */
    private CompanyHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
            bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.symbolView = (TextView) bindings[2];
        this.symbolView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.arrowView = (ImageView) bindings[4];
        this.arrowView.setTag(null);
        this.priceTickerView = (TickerView) bindings[5];
        this.priceTickerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (204 == variableId) {
            setStatus((Integer) variable);
        } else if (266 == variableId) {
            setChangePercent((Double) variable);
        } else {
            if (75 != variableId) {
                return false;
            }
            setCompanyDetail((CompanyDetail) variable);
        }
        return true;
    }

    @Override
    public final void setCompanyDetail(CompanyDetail CompanyDetail) {
        this.mCompanyDetail = CompanyDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setStatus(int Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void setChangePercent(Double ChangePercent) {
        this.mChangePercent = ChangePercent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(266);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int status = mStatus;
        Double changePercent = mChangePercent;
        CompanyDetail companyDetail = mCompanyDetail;
        // Non-zero for the change bit or the full bit. A value of 1.5 gives VISIBLE, and null
        // gives INVISIBLE, which hides the arrow and ticker but keeps their space.
        long changePercentDirty = dirtyFlags & 0xaL;
        boolean companyDetailHasName = false;
        int changeVisibility;
        if (changePercentDirty != 0L) {
            boolean hasChangePercent = changePercent != null;
            if (changePercentDirty != 0L) {
                dirtyFlags |= hasChangePercent ? 0x20L : 0x10L;
            }
            changeVisibility = hasChangePercent ? View.VISIBLE : View.INVISIBLE;
        } else {
            // This 0 is never written, because the visibility writes use the same 0xa mask.
            changeVisibility = 0;
        }
        long companyDetailDirty = dirtyFlags & 0xcL;
        String companyDetailName;
        String companyDetailLogoUrl;
        String companyDetailSymbol;
        if (companyDetailDirty != 0L) {
            // A null detail leaves the logo URL, name and symbol null, so those views are cleared.
            if (companyDetail != null) {
                companyDetailLogoUrl = companyDetail.getLogoUrl();
                companyDetailName = companyDetail.getName();
                companyDetailSymbol = companyDetail.getSymbol();
            } else {
                companyDetailLogoUrl = null;
                companyDetailName = null;
                companyDetailSymbol = null;
            }
            // True only for a non-null, non-empty name. Both "" and null give false.
            companyDetailHasName = (companyDetailName != null ? companyDetailName.length() : 0) != 0;
            if (companyDetailDirty != 0L) {
                if (companyDetailHasName) {
                    // Bit 0x40 marks the empty-name case on the local copy, and the title lookup
                    // on the next lines reads it.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            companyDetailSymbol = null;
            companyDetailLogoUrl = null;
            companyDetailName = null;
        }
        // The title stands in for the name when the name is empty.
        String companyDetailTitle = (dirtyFlags & 0x40L) != 0L && companyDetail != null ? companyDetail.getTitle() : null;
        long displayNameDirty = dirtyFlags & 0xcL;
        // Only computed when the detail or full bit is set. For example, name "" with title "T"
        // shows "T", a non-empty name shows itself, and a null detail gives null.
        String displayName = displayNameDirty != 0L ? (!companyDetailHasName ? companyDetailTitle : companyDetailName) : null;
        if ((dirtyFlags & 0x9L) != 0L) {
            // The status is stored as a boxed Integer in the root layout's tag.
            this.rootLayout.setTag(Integer.valueOf(status));
        }
        if (displayNameDirty != 0L) {
            // The logo, symbol and name share the 0xc mask, so a new detail rewrites all three
            // together.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.logoView, companyDetailLogoUrl, Boolean.TRUE, null, null);
            BindingAdapters.setText(this.symbolView, companyDetailSymbol);
            BindingAdapters.setText(this.nameView, displayName);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The arrow and the ticker share one visibility. The change value, null included, is
            // passed to the arrow, text and color helpers.
            this.arrowView.setVisibility(changeVisibility);
            com.zennetra.android_app.utils.ImageViewAdapters.setPriceArrow(this.arrowView, changePercent, null);
            this.priceTickerView.setVisibility(changeVisibility);
            TickerViewBinder.setTickerSignedPrice(this.priceTickerView, changePercent, null, null);
            TickerViewBinder.setTickerColor(this.priceTickerView, changePercent, null);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Runs only on a full rebind, not on every value change.
            TickerViewBinder.setupTicker(this.priceTickerView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
