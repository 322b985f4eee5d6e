/*
 * Binds a TicketCompanyDetail to four views. Its image URL goes to the logo, its header and
 * subtitle go to two text views, and its symbol goes to a third text view that also takes the
 * detail's background color as its text color. Thirty-two view slots are mapped and most are
 * passed to the base, but only these four are written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;

// Binding that shows the logo, header, subtitle and symbol of a TicketCompanyDetail.
public final class TicketCompanyDetailBinding2 extends TicketCompanyBinding {

    /**
     * Id table for slots 5 to 31, the views found by resource id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this object's lock. Setters set bits inside synchronized blocks, and
     * executeBindings copies and clears them in one.
     */
    public long dirtyFlags;
    /**
     * Slot 4, which is held here rather than by the base.
     */
    public final ImageView logoImage;

    public TicketCompanyDetailBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // Maps 32 view slots. There are no included layouts, so only the id table is given.
        this(component, root, mapBindings(component, root, 32, null, sViewsWithIds));
    }

    private TicketCompanyDetailBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 26 views go to the base in its parameter order, which is not slot order. A view of
        // the wrong type fails here with a ClassCastException.
        super(component, root,
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[31],
                (TableRow) bindings[19],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TableRow) bindings[22],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (TableRow) bindings[25],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (TableRow) bindings[28],
                (TextView) bindings[30],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Checked casts of mapped views that this binding does not keep.
        View dividerView = (View) bindings[10];
        TableLayout tableLayout = (TableLayout) bindings[11];
        TextView lastRowLabel = (TextView) bindings[29];
        TextView detailText = (TextView) bindings[8];
        // All bits are set until invalidateAll() below replaces them with 2.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        logoImage = (ImageView) bindings[4];
        logoImage.setTag(null);
        valueFour.setTag(null);
        labelSeven.setTag(null);
        valueSeven.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Because the copy and the clear happen under one lock, a setDetail during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = 0L;
        }

        int backgroundColor = 0;
        String image = null;
        String subtitle = null;
        String symbol = null;
        String header = null;

        // Bit 1 comes from setDetail and bit 2 from invalidateAll(). Either one rebinds all five values.
        TicketCompanyDetail detail = this.detail;
        if ((flags & 3L) != 0L) {
            // A null detail leaves every value at its default, null strings and color 0, and these
            // are still written to the views.
            if (detail != null) {
                image           = detail.getImage();
                symbol          = detail.getSymbol();
                backgroundColor = detail.getBackgroundColor();
                header          = detail.getHeader();
                subtitle        = detail.getSubtitle();
            }
        }

        if ((flags & 3L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(
                    logoImage, image, Boolean.TRUE, null, null);
            adapters.BindingAdapters.setText(valueFour, header);
            adapters.BindingAdapters.setText(labelSeven, subtitle);
            // The color is applied before the symbol text is set.
            valueSeven.setTextColor(backgroundColor);
            adapters.BindingAdapters.setText(valueSeven, symbol);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 alone, so the next executeBindings() rebinds everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        // Observes no fields, so a field change never marks a bit.
        return false;
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Only id 67 is handled; any other id returns false.
        if (67 == idx) {
            setDetail((TicketCompanyDetail) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setDetail(TicketCompanyDetail detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        // Observers of property 67 are notified before the pass is scheduled.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearIcon, 5);
        sViewsWithIds.put(2131362549, 6);
        sViewsWithIds.put(R.id.arrowView, 7);
        sViewsWithIds.put(R.id.exchangeRateText, 8);
        sViewsWithIds.put(R.id.dateText, 9);
        sViewsWithIds.put(R.id.exchangeDivider, 10);
        sViewsWithIds.put(R.id.detailsTable, 11);
        sViewsWithIds.put(R.id.ticketLabelFive, 12);
        sViewsWithIds.put(R.id.valueSix, 13);
        sViewsWithIds.put(R.id.ticketLabelSix, 14);
        sViewsWithIds.put(R.id.statusLabel, 15);
        sViewsWithIds.put(R.id.typeLabel, 16);
        sViewsWithIds.put(2131362086, 17);
        sViewsWithIds.put(2131362085, 18);
        sViewsWithIds.put(2131363948, 19);
        sViewsWithIds.put(2131363950, 20);
        sViewsWithIds.put(2131363949, 21);
        sViewsWithIds.put(2131363951, 22);
        sViewsWithIds.put(2131363953, 23);
        sViewsWithIds.put(2131363952, 24);
        sViewsWithIds.put(2131363954, 25);
        sViewsWithIds.put(2131363956, 26);
        sViewsWithIds.put(2131363955, 27);
        sViewsWithIds.put(2131363957, 28);
        sViewsWithIds.put(2131363959, 29);
        sViewsWithIds.put(2131363958, 30);
        sViewsWithIds.put(2131363692, 31);
    }
}
