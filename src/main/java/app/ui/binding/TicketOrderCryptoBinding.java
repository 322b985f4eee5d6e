/*
 * Binds a TicketOrderCryptoData into a ticket row layout: id 67 stores the data and sets dirty bit
 * 0x1, and invalidateAll uses bit 0x2, so either one makes executeBindings refresh all four
 * outputs. Those are a formatted symbol string in slot 2, an icon URL in slot 3, and the symbol
 * text plus its color on the view held as orderTime. The constructor fills 21 slots through
 * mapBindings, passes six views to the superclass, keeps slots 2 and 3 as fields and clears the
 * binding tags of the views it binds.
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

import com.zennetra.android_app.domain.entities.crypto.TicketOrderCryptoData;
import com.zennetra.android_app.R;

public final class TicketOrderCryptoBinding extends ItemHeaderBinding  {
    // Under the name this binding uses.
    public final Object orderTime;

    /**
     * Slots 4 to 20 are mapped by id; slots 1 to 3 are missing here and come from the views'
     * binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362549, 4);
        VIEW_IDS.put(R.id.arrowView, 5);
        VIEW_IDS.put(R.id.exchangeRateText, 6);
        VIEW_IDS.put(R.id.dateText, 7);
        VIEW_IDS.put(2131362592, 8);
        VIEW_IDS.put(2131364644, 9);
        VIEW_IDS.put(R.id.exchangeDivider, 10);
        VIEW_IDS.put(R.id.detailsTable, 11);
        VIEW_IDS.put(2131364193, 12);
        VIEW_IDS.put(R.id.valueSix, 13);
        VIEW_IDS.put(2131364320, 14);
        VIEW_IDS.put(R.id.statusLabel, 15);
        VIEW_IDS.put(2131364319, 16);
        VIEW_IDS.put(2131363948, 17);
        VIEW_IDS.put(2131363950, 18);
        VIEW_IDS.put(2131363949, 19);
        VIEW_IDS.put(2131363692, 20);
    }
    /**
     * Holds slot 2, not the root in slot 0.
     */
    public final TextView mboundView0;
    public final ImageView mboundView3;

    @SuppressWarnings("unchecked")
    public TicketOrderCryptoBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: root, three tag-found views and seventeen mapped ids, in one walk of the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }
    private TicketOrderCryptoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[15]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Assigned before the casts below use it; it must follow super, which sets extraView2.
        this.orderTime = this.extraView2;
        // Slots 5 to 18 that are not passed up are only checked for type and then dropped.
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        ImageView boundView5 = (ImageView) bindings[5];
        View boundView10 = (View) bindings[10];
        TableLayout boundView11 = (TableLayout) bindings[11];
        TableRow boundView17 = (TableRow) bindings[17];
        TextView boundView18 = (TextView) bindings[18];
        TextView boundView12 = (TextView) bindings[12];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView14 = (TextView) bindings[14];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView13 = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView0 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        // Clearing the tags on the bound views and on orderTime removes the markers mapBindings
        // used to find them.
        this.mboundView3.setTag(null);
        ((TextView) this.orderTime).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 67 is the data variable; it is stored directly, so this binding has no separate data
        // setter.
        if (67 == variableId) {
            // A value of another type throws a ClassCastException here, before any flag changes.
            this.mData = (TicketOrderCryptoData) variable;
            synchronized(this) {
                // Bit 0x1 is inside the 0x3 mask, so a new data object refreshes every bound view
                // on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a data change during the pass sets its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketOrderCryptoData data = (TicketOrderCryptoData) mData;
        // Defaults stand when data is null: both strings stay null and the color stays 0, which
        // Android reads as fully transparent.
        int dataSymbolBackgroundColor = 0;
        java.lang.String dataSymbolText = null;
        java.lang.String dataSymbolIcon = null;
        java.lang.String dataSymbol = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataSymbolIcon = data.getSymbolIcon();
                    dataSymbol = data.getSymbol();
                    dataSymbolBackgroundColor = data.getSymbolBackgroundColor();
                }

                // Formatted even for null data, so the resource string is still written, with a
                // null argument in place of the symbol.
                dataSymbolText = mboundView0.getResources().getString(2132019019, dataSymbol);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataSymbolText);
            // Passes the icon URL with Boolean.TRUE and two nulls to the image adapter; a null URL
            // is passed through as is.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.mboundView3, dataSymbolIcon, Boolean.TRUE, null, null);
            ((TextView) this.orderTime).setTextColor(dataSymbolBackgroundColor);
            // Plain symbol text, unlike slot 2, which gets it wrapped in the format string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.orderTime, dataSymbol);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
