/*
 * Binds an exchange summary layout from four values: a primary text, a secondary text, a currency
 * direction and a status colour. Setters or setVariable store each value, mark its own bit in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose mask matches. The constructor locates the views once through sViewsWithIds,
 * hands most of them to CurrencyBinding and calls invalidateAll() to force every branch on the
 * first pass. The flags are only touched under the instance lock.
 */
package app.ui.binding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.R;

public final class ExchangeCurrencyBinding extends CurrencyBinding {
    // Under the name this binding uses.
    public final TextView exchangeTypeLabel;

    /**
     * These three views come from slots 2 to 4 of the mapped array, outside the id map, and are
     * bound to statusColor, primaryText and secondaryText.
     */
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Starts as -1 until the constructor's invalidateAll() call sets it to 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots 5 to 26 of the 27-slot array that mapBindings fills; slots 0 to 4 are
     * the root and the tagged bound views. Any index changed here must match the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchangeInfoContainer, 5);
        sViewsWithIds.put(2131362206, 6);
        sViewsWithIds.put(2131364300, 7);
        sViewsWithIds.put(2131362604, 8);
        sViewsWithIds.put(2131362549, 9);
        sViewsWithIds.put(R.id.arrowView, 10);
        sViewsWithIds.put(R.id.exchangeRateText, 11);
        sViewsWithIds.put(R.id.dateText, 12);
        sViewsWithIds.put(R.id.exchangeDivider, 13);
        sViewsWithIds.put(R.id.detailsTable, 14);
        sViewsWithIds.put(2131364299, 15);
        sViewsWithIds.put(R.id.orderTypeMsg, 16);
        sViewsWithIds.put(R.id.convertedAmountText, 17);
        sViewsWithIds.put(2131364579, 18);
        sViewsWithIds.put(2131364111, 19);
        sViewsWithIds.put(2131363692, 20);
        sViewsWithIds.put(R.id.exchangeLoaderContainer, 21);
        sViewsWithIds.put(R.id.exchangeLoadingAnimation, 22);
        sViewsWithIds.put(2131364183, 23);
        sViewsWithIds.put(2131362814, 24);
        sViewsWithIds.put(2131364113, 25);
        sViewsWithIds.put(2131364647, 26);
    }

    public ExchangeCurrencyBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns an Object[27] indexed by slot; this
        // layout has no included layouts, hence the null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 27, null, sViewsWithIds));
    }

    private ExchangeCurrencyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView)bindings[6], (LinearLayout)bindings[9], (LottieAnimationView)bindings[24], (LinearLayout)bindings[5], (View)bindings[13], (LinearLayout)bindings[21], (LottieAnimationView)bindings[22], (TextView)bindings[20], (TableLayout)bindings[14], (TextView)bindings[1], (RelativeLayout)bindings[19], (LinearLayout)bindings[25], (LottieAnimationView)bindings[23], (TextView)bindings[7], (TextView)bindings[18], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[17], (TextView)bindings[16]);
        // This must follow super(), because detailText is assigned there.
        this.exchangeTypeLabel = this.detailText;
        ((LinearLayout)bindings[0]).setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.exchangeTypeLabel.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 16, which every mask in executeBindings includes, so the first pass fills all
        // four bound views.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 16 is the full-rebind bit: masks 17, 18, 20 and 24 each include it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 81 stores secondaryText directly and marks bit 1 inline, the same steps a setter
        // takes; ids 173, 293 and 118 go through their setters. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (81 == variableId) {
            this.secondaryText = (String)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(81);
            this.requestRebind();
        } else if (173 == variableId) {
            this.setPrimaryText((String)variable);
        } else if (293 == variableId) {
            this.setCurrencyType((ExchangeCurrencyType)variable);
        } else if (118 == variableId) {
            // The Integer is unboxed for the int setter, so a null value throws
            // NullPointerException here.
            this.setStatusColor((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void setCurrencyType(ExchangeCurrencyType CurrencyType) {
        this.currencyType = CurrencyType;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(293);
        this.requestRebind();
    }

    @Override
    public final void setStatusColor(int StatusColor) {
        this.statusColor = StatusColor;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(118);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String exchangeTypeText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        ExchangeCurrencyType currencyType = this.currencyType;
        int statusColor = this.statusColor;
        // Mask 20 is currency type (4) plus full rebind (16). Example: a lone setPrimaryText
        // leaves the flags at 2, so only the mask-18 branch runs and the label, image and
        // secondary text keep their old values.
        long currencyTypeDirty = dirtyFlags & 20L;

        if (currencyTypeDirty != 0L) {
            // Only MXN_TO_USD takes the first string resource; every other value, null included,
            // takes the second.
            boolean mxnToUsd = currencyType == ExchangeCurrencyType.MXN_TO_USD;
            if (currencyTypeDirty != 0L) {
                // Bits 64 and 32 are set on the local copy only, recording which branch was taken;
                // they never reach mDirtyFlags.
                dirtyFlags |= mxnToUsd ? 64L : 32L;
            }

            Resources resources = null;
            int textRes;
            if (mxnToUsd) {
                resources = this.exchangeTypeLabel.getResources();
                textRes = 2132019035;
            } else {
                resources = this.exchangeTypeLabel.getResources();
                textRes = 2132019034;
            }

            exchangeTypeText = resources.getString(textRes);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // Runs when the status colour (8) or the full-rebind bit is set.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(this.mboundView2, statusColor, Boolean.TRUE);
        }

        if ((dirtyFlags & 18L) != 0L) {
            BindingAdapters.setText(this.mboundView3, primaryText);
        }

        if ((dirtyFlags & 17L) != 0L) {
            // Secondary text goes through TextViewBinder.setTextOrHideIfBlank rather than the
            // plain setter used for primaryText.
            TextViewBinder.setTextOrHideIfBlank(this.mboundView4, secondaryText);
        }

        if ((dirtyFlags & 20L) != 0L) {
            BindingAdapters.setText(this.exchangeTypeLabel, exchangeTypeText);
        }
    }
}
