/*
 * Binds a TicketCompanyDetail to a company card. Its image URL goes to the logo, its subtitle and
 * symbol go to two text views, and its background color becomes the symbol's text color. The
 * layout has thirty slots: most are found by id and handed to the base, while slots 0 to 3 are not
 * in the id map. setTicketCompanyDetail raises bit 0x1 and invalidateAll raises 0x2.
 * executeBindings rewrites all four properties when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;

import adapters.TextAdapters;
import com.zennetra.android_app.R;

public final class TicketCompanyBinding2 extends TicketCompanyDetailBinding4 {
    // Under the name this binding uses.
    public final TextView subtitleText;
    // Under the name this binding uses.
    public final TextView symbolText;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 29. Slots 0 to 3 are not in this map.
        sViewsWithIds.put(2131362549, 4);
        sViewsWithIds.put(R.id.arrowView, 5);
        sViewsWithIds.put(R.id.exchangeRateText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.exchangeDivider, 8);
        sViewsWithIds.put(R.id.detailsTable, 9);
        sViewsWithIds.put(R.id.ticketLabelFive, 10);
        sViewsWithIds.put(R.id.valueSix, 11);
        sViewsWithIds.put(R.id.ticketLabelSix, 12);
        sViewsWithIds.put(R.id.statusLabel, 13);
        sViewsWithIds.put(R.id.typeLabel, 14);
        sViewsWithIds.put(2131362086, 15);
        sViewsWithIds.put(2131362085, 16);
        sViewsWithIds.put(2131363948, 17);
        sViewsWithIds.put(2131363950, 18);
        sViewsWithIds.put(2131363949, 19);
        sViewsWithIds.put(2131363951, 20);
        sViewsWithIds.put(2131363953, 21);
        sViewsWithIds.put(2131363952, 22);
        sViewsWithIds.put(2131363954, 23);
        sViewsWithIds.put(2131363956, 24);
        sViewsWithIds.put(2131363955, 25);
        sViewsWithIds.put(2131363957, 26);
        sViewsWithIds.put(2131363959, 27);
        sViewsWithIds.put(2131363958, 28);
        sViewsWithIds.put(2131363692, 29);
    }
    // views
    public final ImageView companyLogo;

    public TicketCompanyBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirty slots, one more than the highest id-mapped index, 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private TicketCompanyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views by position, in an order that differs from slot order: slot 16
        // comes first and slots 1 and 2 come last. The root and slot 3 are handled only in this
        // class.
        super(bindingComponent, root, (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[29]
            , (TableRow) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TableRow) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TableRow) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TableRow) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // These names refer to the same TextView objects the base holds as sixthValue and
        // seventhLabel, so setTag and setText below act on those base fields' views.
        this.subtitleText = this.sixthValue;
        this.symbolText = this.seventhLabel;
        ((LinearLayout) bindings[0]).setTag(null);
        this.companyLogo = (ImageView) bindings[3];
        // Clears the layout's marker tags on the three views this class binds, after the aliases
        // above are set.
        this.companyLogo.setTag(null);
        this.subtitleText.setTag(null);
        this.symbolText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It lies inside the 0x3 mask tested in executeBindings().
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this class reacts to no local field changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            // A null value is accepted and binds empty values. A value of any other type fails the
            // cast with ClassCastException.
            setTicketCompanyDetail((TicketCompanyDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicketCompanyDetail(TicketCompanyDetail TicketCompanyDetail) {
        // Stored in the base's ticketCompanyDetail field, which executeBindings reads.
        this.ticketCompanyDetail = TicketCompanyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        TicketCompanyDetail ticketCompanyDetailObject = ticketCompanyDetail;
        String ticketCompanyDetailImage = null;
        int ticketCompanyDetailBackgroundColor = 0;
        String ticketCompanyDetailSubtitle = null;
        String ticketCompanyDetailSymbol = null;

        // Bit 0x1 (new detail) or 0x2 (full rebind). Both lead to the same four updates, so there
        // is no partial rebind.
        long dirtyFlagsOr0x3L = dirtyFlags & 0x3L;
        // With a null detail every read falls back: the image and both texts are null and the
        // color is 0.
        if (dirtyFlagsOr0x3L != 0) {
            // read ticketCompanyDetail == null ? null : ticketCompanyDetail.Image
            ticketCompanyDetailImage = (ticketCompanyDetailObject == null) ? null : ticketCompanyDetailObject.getImage();
            // read ticketCompanyDetail == null ? 0 : ticketCompanyDetail.BackgroundColor
            ticketCompanyDetailBackgroundColor = (ticketCompanyDetailObject == null) ? 0 : ticketCompanyDetailObject.getBackgroundColor();
            // read ticketCompanyDetail == null ? null : ticketCompanyDetail.Subtitle
            ticketCompanyDetailSubtitle = (ticketCompanyDetailObject == null) ? null : ticketCompanyDetailObject.getSubtitle();
            // read ticketCompanyDetail == null ? null : ticketCompanyDetail.Symbol
            ticketCompanyDetailSymbol = (ticketCompanyDetailObject == null) ? null : ticketCompanyDetailObject.getSymbol();
        }
        if ((dirtyFlagsOr0x3L) != 0) {

            ImageViewAdapters.setImageUrl(this.companyLogo, ticketCompanyDetailImage, Boolean.TRUE, null, null);
            TextAdapters.setText(this.subtitleText, ticketCompanyDetailSubtitle);
            // Example: with a null detail the color is 0, which as an ARGB int is fully
            // transparent, so the symbol text is drawn invisible.
            this.symbolText.setTextColor(ticketCompanyDetailBackgroundColor);
            TextAdapters.setText(this.symbolText, ticketCompanyDetailSymbol);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCompanyDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
