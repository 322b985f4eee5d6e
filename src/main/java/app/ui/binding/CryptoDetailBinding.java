/*
 * Binds a crypto detail row. mapBindings collects the layout's views, setVariable accepts values
 * by numeric id and records each change as a bit in mDirtyFlags, and on the next rebind
 * executeBindings writes only the affected values into the views. The crypto info supplies the
 * symbol, its colour and the image, while the change, name and price strings each drive one text
 * view. Every flag read, set or clear happens under the object's lock, while the view updates run
 * outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.domain.entities.crypto.CryptoDetail;
import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;
import com.zennetra.android_app.domain.entities.crypto.OrderTypeCrypto;
import com.zennetra.android_app.R;

public final class CryptoDetailBinding extends CryptoInfoBinding  {
    // Under the name this binding uses.
    public final TextView nameLabel;
    // Under the name this binding uses.
    public final TextView symbolLabel;

    /**
     * Maps layout view IDs to slots in the bindings array, filling slots 7 to 37. Slots 0 to 6 are
     * not listed here; they are found through the binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchangeInfoContainer, 7);
        sViewsWithIds.put(2131362139, 8);
        sViewsWithIds.put(2131364300, 9);
        sViewsWithIds.put(2131362604, 10);
        sViewsWithIds.put(2131362549, 11);
        sViewsWithIds.put(R.id.arrowView, 12);
        sViewsWithIds.put(R.id.exchangeRateText, 13);
        sViewsWithIds.put(R.id.dateText, 14);
        sViewsWithIds.put(2131362592, 15);
        sViewsWithIds.put(2131362591, 16);
        sViewsWithIds.put(2131363470, 17);
        sViewsWithIds.put(R.id.exchangeDivider, 18);
        sViewsWithIds.put(2131364618, 19);
        sViewsWithIds.put(R.id.detailsTable, 20);
        sViewsWithIds.put(2131364299, 21);
        sViewsWithIds.put(R.id.ticketLabelFive, 22);
        sViewsWithIds.put(2131363963, 23);
        sViewsWithIds.put(R.id.ticketLabelSix, 24);
        sViewsWithIds.put(2131363964, 25);
        sViewsWithIds.put(2131363407, 26);
        sViewsWithIds.put(2131363965, 27);
        sViewsWithIds.put(2131363960, 28);
        sViewsWithIds.put(2131362731, 29);
        sViewsWithIds.put(2131364111, 30);
        sViewsWithIds.put(2131363692, 31);
        sViewsWithIds.put(R.id.exchangeLoaderContainer, 32);
        sViewsWithIds.put(R.id.exchangeLoadingAnimation, 33);
        sViewsWithIds.put(2131364183, 34);
        sViewsWithIds.put(2131362814, 35);
        sViewsWithIds.put(2131364113, 36);
        sViewsWithIds.put(2131364647, 37);
    }
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public CryptoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 38 slots, one per tagged or
        // ID-mapped view, which the private constructor then unpacks. The null argument means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private CryptoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Both aliases point at views the superclass stored during the super call: nameLabel is
        // the same view as nameView and symbolLabel the same as priceView.
        this.nameLabel = this.nameView;
        this.symbolLabel = this.priceView;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameLabel.setTag(null);
        this.symbolLabel.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a full rebind so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 (0x40). Replacing the earlier bits loses nothing, because every
                // mask in executeBindings (0x41, 0x60, 0x48, 0x50) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each handled id stores the value, sets its own flag bit, notifies listeners of that id
        // and schedules a rebind. The value is cast unchecked, so a value of the wrong type throws
        // ClassCastException.
        if (68 == variableId) {
            this.mCryptoInfo = (CryptoInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (293 == variableId) {
            // The order type is accepted but not bound to any view.
            OrderTypeCrypto type = (OrderTypeCrypto) variable;
        }
        else if (5 == variableId) {
            ((Double) variable).doubleValue();
        }
        else if (81 == variableId) {
            this.mCryptoChange = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
        }
        else if (272 == variableId) {
            this.mCryptoName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(272);
            super.requestRebind();
        }
        else if (173 == variableId) {
            this.mCryptoPrice = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(173);
            super.requestRebind();
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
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
        // Flags are copied and cleared under the lock, so a setVariable call arriving during the
        // view updates sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidFormatDelete = null;
        CryptoInfo cryptoInfo = mCryptoInfo;
        java.lang.String cryptoChange = mCryptoChange;
        java.lang.String cryptoName = mCryptoName;
        java.lang.String cryptoPrice = mCryptoPrice;

        int CryptoInfoDetailsBackgroundColor = 0;
        java.lang.String CryptoInfoDetailsSymbol = null;
        java.lang.String CryptoInfoDetailsImage = null;

        // Mask 0x41 means the crypto info changed or everything was invalidated. If cryptoInfo or
        // its details is null, the symbol and image stay null and the colour stays 0.
        if ((dirtyFlags & 0x41L) != 0) {


                if (cryptoInfo != null) {
                    // read cryptoInfo.details
                    CryptoDetail cryptoInfoDetails = cryptoInfo.getDetails();


                    if (cryptoInfoDetails != null) {
                        // read cryptoInfo.details.backgroundColor
                        CryptoInfoDetailsBackgroundColor = cryptoInfoDetails.getBackgroundColor();
                        // read cryptoInfo.details.symbol
                        CryptoInfoDetailsSymbol = cryptoInfoDetails.getSymbol();
                        // read cryptoInfo.details.image
                        CryptoInfoDetailsImage = cryptoInfoDetails.getImage();
                    }
                }

                // The formatted text is built under the same mask as the block that uses it, so
                // that block never reads it unbuilt.
                androidFormatDelete = this.mboundView3.getResources().getString(2132019019, CryptoInfoDetailsSymbol);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView3, androidFormatDelete);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.mboundView4, CryptoInfoDetailsImage, Boolean.TRUE, null, null);
            adapters.BindingAdapters.setText(this.symbolLabel, CryptoInfoDetailsSymbol);
            // A colour of 0 is fully transparent, which is what the symbol gets when no details
            // are present.
            this.symbolLabel.setTextColor(CryptoInfoDetailsBackgroundColor);
        }
        // For example, setVariable(173, price) sets 0x20. Then 0x20 & 0x41, 0x20 & 0x48 and 0x20 &
        // 0x50 are all zero, but 0x20 & 0x60 is not, so only this price view is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView5, cryptoPrice);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.zennetra.android_app.utils.TextViewBinder.setTextOrHideIfBlank(this.mboundView6, cryptoChange);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            adapters.BindingAdapters.setText(this.nameLabel, cryptoName);
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40. As a field initializer it runs after the super constructor
     * and before the rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cryptoInfo
        flag 3 (0x8L): cryptoChange
        flag 4 (0x10L): cryptoName
        flag 5 (0x20L): cryptoPrice
        flag 6 (0x40L): null
    flag mapping end*/
}
