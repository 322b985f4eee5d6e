/*
 * Binds the company ticket layout to a TicketCompanyDetail, a market-open Boolean and a company
 * name. Each setter stores its value, sets its own dirty bit, notifies the property and requests a
 * rebind, while invalidateAll() sets the full-refresh bit. executeBindings() takes and clears all
 * bits under the lock, then updates only the matching views: detail texts and colour for the
 * detail, the business summary's visibility for market open, and the expandOrderButton image for
 * the name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetailSummary;
import com.ncorti.slidetoact.SlideToActView;

public final class TicketCompanyDetailBinding3 extends CompanyTicketBinding {
    /**
     * Maps view ids to slots 9 to 30. Slots 0 to 8 are not listed; they hold the root and the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView businessSummary;

    public final TextView detailedOrderType;

    public final TextView detailedExpiration;

    public final ImageView expandOrderButton;
    public long mDirtyFlags;

    public TicketCompanyDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // 31 slots: 0 to 8 for the root and the tagged views, plus the 22 mapped ids at 9 to 30.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, sViewsWithIds));
    }

    private TicketCompanyDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's class in that slot, or creating the binding throws a
        // ClassCastException.
        super(bindingComponent, view, (LinearLayout) bindings[10], (LinearLayout) bindings[14], (TextView) bindings[29], (ImageView) bindings[11], (TableLayout) bindings[17], (TableRow) bindings[23], (TextView) bindings[25], (TextView) bindings[24], (TableRow) bindings[26], (TextView) bindings[28], (SlideToActView) bindings[30], (TextView) bindings[20], (TextView) bindings[19], (TableRow) bindings[21], (TextView) bindings[1], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[18]);
        // -1 sets every bit. invalidateAll() at the end resets the flags to 8.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // These four views, from slots 5 to 8, are written by executeBindings() alongside the
        // base-class text views.
        this.businessSummary = (TextView) bindings[5];
        this.businessSummary.setTag((Object) null);
        this.detailedOrderType = (TextView) bindings[6];
        this.detailedOrderType.setTag((Object) null);
        this.detailedExpiration = (TextView) bindings[7];
        this.detailedExpiration.setTag((Object) null);
        this.expandOrderButton = (ImageView) bindings[8];
        this.expandOrderButton.setTag((Object) null);
        // openText, askText, marketCapText and sharesText come from the base class and receive the
        // detail texts in executeBindings().
        this.openText.setTag((Object) null);
        this.askText.setTag((Object) null);
        this.marketCapText.setTag((Object) null);
        this.sharesText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.flLoading, 10);
        sViewsWithIds.put(R.id.lvLoading, 11);
        sViewsWithIds.put(R.id.side, 12);
        sViewsWithIds.put(R.id.tvSide, 13);
        sViewsWithIds.put(R.id.ivClose, 14);
        sViewsWithIds.put(R.id.ll_radio_group_companies, 15);
        sViewsWithIds.put(R.id.tl_companies, 16);
        sViewsWithIds.put(R.id.tv_currency_companies, 17);
        sViewsWithIds.put(R.id.currency_company, 18);
        sViewsWithIds.put(R.id.cvn, 19);
        sViewsWithIds.put(R.id.cfe, 20);
        sViewsWithIds.put(R.id.clppnsp, 21);
        sViewsWithIds.put(R.id.tv_total_price_companies, 22);
        sViewsWithIds.put(R.id.total_price_company, 23);
        sViewsWithIds.put(R.id.tvTotalPriceForMarketStatus, 24);
        sViewsWithIds.put(R.id.tv_quantity, 25);
        sViewsWithIds.put(R.id.quantity_max_slide, 26);
        sViewsWithIds.put(R.id.quantity_companies, 27);
        sViewsWithIds.put(R.id.pbBuyingPower, 28);
        sViewsWithIds.put(R.id.slider, 29);
        sViewsWithIds.put(R.id.tvSlideToConfirm, 30);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read after the flags are cleared. A setter that runs after this point
        // sets its bit again, so its value is picked up by the next pass.
        TicketCompanyDetail ticketCompanyDetail = this.companyDetail;
        Boolean bool = this.marketOpen;
        String str = this.companyName;
        String header = null;
        int backgroundColor = 0;
        String subtitle = null;
        TicketCompanyDetailSummary ticketCompanyDetailSummary = null;
        String type = null;
        String symbol = null;
        String orderType = null;
        String expiration = null;
        // Dirty bits: 1 = company detail, 2 = market open, 4 = company name.
        long detailFlags = 9 & dirtyFlags;
        if (detailFlags != 0) {
            // A null detail leaves every text null and the colour 0, so the views are blanked
            // rather than left holding old values.
            if (ticketCompanyDetail != null) {
                header = ticketCompanyDetail.getHeader();
                backgroundColor = ticketCompanyDetail.getBackgroundColor();
                subtitle = ticketCompanyDetail.getSubtitle();
                ticketCompanyDetailSummary = ticketCompanyDetail.getSummary();
                type = ticketCompanyDetail.getType();
                symbol = ticketCompanyDetail.getSymbol();
            }
            // Order type and expiration come from the nested summary, so a null summary or a null
            // detail leaves both null.
            if (ticketCompanyDetailSummary != null) {
                orderType = ticketCompanyDetailSummary.getOrderType();
                expiration = ticketCompanyDetailSummary.getExpiration();
            }
        }
        int visibility = 0;
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null Boolean into false, so a null marketOpen hides the business
            // summary.
            boolean open = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= open ? 32 : 16;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, setMarketOpen(false) sets the
            // flags to 2: 2 & 10 is non-zero, so businessSummary becomes GONE, while 9 & 2 and 12
            // & 2 are 0, so no other view is touched.
            visibility = open ? 0 : 8;
        }
        // 12 is bit 4 or bit 8. For example, after invalidateAll() the flags are 8, so masks 9, 10 and 12 all
        // match and every section runs.
        long imageFlags = 12 & dirtyFlags;
        if ((dirtyFlags & 10) != 0) {
            this.businessSummary.setVisibility(visibility);
        }
        if (detailFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailedOrderType, orderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailedExpiration, expiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openText, header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askText, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCapText, subtitle);
            // sharesText takes the detail's background colour as its text colour. With no detail
            // this is 0, which is fully transparent.
            this.sharesText.setTextColor(backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharesText, symbol);
        }
        if (imageFlags != 0) {
            // Runs for bit 4 (company name) or the full-refresh bit. The name, possibly null, is
            // passed unchanged to the image adapter.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.expandOrderButton, str, Boolean.TRUE, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, from construction until executeBindings() takes and clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, matched by the masks 9, 10 and 12 in executeBindings().
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 67, 239 and 175 match the ids each setter passes to notifyPropertyChanged(). Any other id returns false
        // and is not stored.
        if (67 == variableId) {
            setCompanyDetail((TicketCompanyDetail) variable);
        } else if (239 == variableId) {
            setMarketOpen((Boolean) variable);
        } else if (175 != variableId) {
            return false;
        } else {
            setCompanyName((String) variable);
        }
        return true;
    }

    @Override
    public final void setCompanyDetail(TicketCompanyDetail ticketCompanyDetail) {
        // The field is assigned before bit 1 is set, so the executeBindings() that clears the bit reads the new
        // value.
        this.companyDetail = ticketCompanyDetail;
        synchronized (this) {
            // Bit 1 selects the detail section through the mask 9 in executeBindings().
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setCompanyName(String str) {
        // The field is written before bit 4 is set, and bit 4 reaches only the image update,
        // through mask 12.
        this.companyName = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }

    @Override
    public final void setMarketOpen(Boolean bool) {
        // Field first, then bit 2, which mask 10 maps only to the business summary's visibility.
        this.marketOpen = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(239);
        requestRebind();
    }
}
