/*
 * Binds an order ticket's details, a confirmed flag and a company name to a detail layout. The
 * parent class receives most views from the mapped array by slot, and this class keeps four more
 * views plus the ticket, confirmed and companyName values written by its setters or setVariable.
 * Each setter sets one dirty bit (1 ticket, 2 confirmed, 4 company name) and requests a rebind.
 * executeBindings reads and clears the bits, derives texts, a color and a visibility, and writes
 * only the views whose inputs changed. invalidateAll sets bit 8, which every mask in
 * executeBindings includes.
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
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetailSummary;
import com.ncorti.slidetoact.SlideToActView;

public final class TicketCompanyDetailBinding extends TicketCompanyDetailBinding5 {

    /**
     * Slots 0 to 7 hold views found through layout tags, and these ids fill slots 8 to 28, so
     * mapBindings needs 29 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362549, 8);
        sViewsWithIds.put(R.id.arrowView, 9);
        sViewsWithIds.put(2131364622, 10);
        sViewsWithIds.put(R.id.dateText, 11);
        sViewsWithIds.put(2131362603, 12);
        sViewsWithIds.put(R.id.exchangeDivider, 13);
        sViewsWithIds.put(2131364567, 14);
        sViewsWithIds.put(R.id.detailsTable, 15);
        sViewsWithIds.put(2131364649, 16);
        sViewsWithIds.put(2131364168, 17);
        sViewsWithIds.put(2131364167, 18);
        sViewsWithIds.put(2131364197, 19);
        sViewsWithIds.put(2131364557, 20);
        sViewsWithIds.put(2131363951, 21);
        sViewsWithIds.put(2131363953, 22);
        sViewsWithIds.put(2131363952, 23);
        sViewsWithIds.put(2131363954, 24);
        sViewsWithIds.put(2131363956, 25);
        sViewsWithIds.put(2131363955, 26);
        sViewsWithIds.put(2131362728, 27);
        sViewsWithIds.put(2131364114, 28);
    }

    public long dirtyFlags;
    public final TextView priceLabel;
    public final TextView orderTypeLabel;
    public final TextView expirationLabel;
    public final ImageView logoImage;

    public TicketCompanyDetailBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 29,
                        null, sViewsWithIds));
    }

    private TicketCompanyDetailBinding(DataBindingComponent component, View view, Object[] args) {
        // Each cast must match the view at that slot; slots 1, 2 and 3 go to the parent, and slots
        // 4 to 7 stay in this class.
        super(component, view, (LinearLayout) args[8], (LinearLayout) args[12], (TextView) args[27],
                (ImageView) args[9], (TableLayout) args[15], (TableRow) args[21], (TextView) args[23],
                (TextView) args[22], (TableRow) args[24], (TextView) args[26], (SlideToActView) args[28],
                (TextView) args[18], (TextView) args[17], (TableRow) args[19], (TextView) args[20],
                (TextView) args[14], (TextView) args[1], (TextView) args[10], (TextView) args[11],
                (TextView) args[2], (TextView) args[3], (TextView) args[16]);
        dirtyFlags = -1;

        final LinearLayout el = (LinearLayout) args[0];
        el.setTag(null);
        priceLabel = (TextView) args[4];
        priceLabel.setTag(null);
        orderTypeLabel = (TextView) args[5];
        orderTypeLabel.setTag(null);
        expirationLabel = (TextView) args[6];
        expirationLabel.setTag(null);
        logoImage = (ImageView) args[7];
        logoImage.setTag(null);
        // These three are inherited fields that the super call has already set, so their tags can
        // be cleared here.
        fifthLabelText.setTag(null);
        eighthLabelText.setTag(null);
        ninthLabelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone triggers every update in executeBindings, so single-field bits need not be
            // kept.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Any other id returns false and the value is not stored; a null value passes through the
        // casts to the setter.
        if (67 == i) {
            setTicket((TicketCompanyDetail) o);
        } else if (239 == i) {
            setConfirmed((Boolean) o);
        } else if (175 == i) {
            setCompanyName((String) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int i1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean confirmed__priceLabel;
        TicketCompanyDetail ticket;
        int colorOrString;
        TicketCompanyDetailSummary summary;
        String type;
        String subtitle;
        String symbol;
        String orderType;
        String expiration;
        String companyName;

        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Fields are read after the flags are cleared, so a setter that runs in between leaves its
        // bit set and causes one more pass.
        ticket = this.ticket;
        confirmed__priceLabel = this.confirmed;
        companyName = this.companyName;

        colorOrString = 0;

        type = null;
        subtitle = null;
        symbol = null;
        orderType = null;
        expiration = null;
        int bindingVisibility;
        // Mask 9 means ticket or all. A null ticket leaves every derived string null and the color
        // 0, fully transparent, so the texts are cleared and the symbol text becomes invisible.
        if ((j & 9L) != 0L) {
            if (ticket != null) {
                colorOrString = ticket.getBackgroundColor();
                subtitle = ticket.getSubtitle();
                summary = ticket.getSummary();
                type = ticket.getType();
                symbol = ticket.getSymbol();
            } else {
                summary = null;
            }

            // A ticket without a summary still fills type, subtitle and symbol, while order type
            // and expiration stay null.
            if (summary != null) {
                orderType = summary.getOrderType();
                expiration = summary.getExpiration();
            }
        }

        if ((j & 0xaL) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset confirmed value hides the
            // price label.
            boolean confirmedValue = ViewDataBinding.safeUnbox(confirmed__priceLabel);
            if ((j & 0xaL) != 0L) {
                j |= confirmedValue ? 0x20L : 0x10L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: true shows the price label, and false or
            // null removes it from the layout.
            bindingVisibility = confirmedValue ? 0 : 8;
        } else {
            // When confirmed has not changed this value goes unused, since the write below checks
            // the same mask.
            bindingVisibility = 0;
        }

        if ((j & 0xaL) != 0L) {
            priceLabel.setVisibility(bindingVisibility);
        }

        if ((j & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.orderTypeLabel, orderType);
            TextViewBindingAdapter.setText(this.expirationLabel, expiration);
            TextViewBindingAdapter.setText(this.fifthLabelText, type);
            TextViewBindingAdapter.setText(this.eighthLabelText, subtitle);

            ninthLabelText.setTextColor(colorOrString);
            TextViewBindingAdapter.setText(this.ninthLabelText, symbol);
        }

        if ((j & 0xcL) != 0L) {
            Boolean bl = Boolean.TRUE;
            // Runs only when the company name or everything has changed, so a new ticket alone
            // does not reload the logo.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(logoImage, companyName, bl, null, null);
        }
    }

    @Override
    public final void setTicket(TicketCompanyDetail ticket) {
        this.ticket = ticket;
        synchronized (this) {
            // Bit 1 feeds mask 9: the order type, expiration, type, subtitle and symbol texts and
            // the symbol color.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
        synchronized (this) {
            // Bit 4 feeds only mask 0xc, the logo image.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }

    @Override
    public final void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
        synchronized (this) {
            // Bit 2 feeds only mask 0xa, the price label's visibility.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(239);
        requestRebind();
    }

}
