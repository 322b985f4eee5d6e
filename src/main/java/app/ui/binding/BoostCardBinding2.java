/*
 * Fills one boost card from a Boost and forwards taps on the card to a replaceable listener.
 * Setters OR a dirty bit into dirtyFlags and request a rebind; executeBindings() then snapshots
 * and clears the bits under the object lock and updates only the views whose mask matches. A null
 * boost swaps the visibility of the promo text and the info row, and gives the icon a fixed
 * background drawable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import callback.ClickHandler2;
import androidx.appcompat.content.res.AppCompatResources;

import com.zennetra.android_app.domain.entities.boost.Boost;

/**
 * Binds one boost card. dirtyFlags bits: 1 click listener, 2 boost, 4 full rebind (set by invalidateAll()).
 * Bits 8 to 256 are branch bits, kept only in executeBindings()'s local copy.
 */
public final class BoostCardBinding2 extends BoostBinding3 implements ClickHandler2.ClickCallback {

    public long dirtyFlags;
    public final CardView cardView;
    public final TextView promoView;
    public final LinearLayout infoRow;
    public final TextView brandView;
    public final TextView durationView;
    public final TextView labelView;
    /**
     * Created once with callback id 1 and attached to the card on full rebinds. Each tap reaches
     * onCallbackClick(), which reads clickListener at that moment.
     */
    public final ClickHandler2 clickListener10;

    public BoostCardBinding2(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, null, null));
    }

    private BoostCardBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the superclass's iconView; the other six indexes are kept in this class.
        super(_bindingComponent, root, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.promoView = (TextView) bindings[2];
        this.promoView.setTag(null);
        this.infoRow = (LinearLayout) bindings[3];
        this.infoRow.setTag(null);
        this.brandView = (TextView) bindings[4];
        this.brandView.setTag(null);
        this.durationView = (TextView) bindings[5];
        this.durationView.setTag(null);
        this.labelView = (TextView) bindings[6];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener10 = new ClickHandler2(this, 1);
        // Narrows the all-ones start value to bit 4 and schedules the first pass, which sets every
        // view and attaches the card handler.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String offerText;
        String logoUrl;
        String durationLabel;
        String boostBrand;
        Drawable defaultDrawable;
        int offerVisibility;
        int boostVisibility = 0;
        long flagValue3;
        long flagValue4;
        // Copying and clearing in one locked step means a setter that runs during the rest of the
        // pass sets its bit again and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boost boost2 = this.boost;
        // Mask 6 is the boost bit 2 plus the full-rebind bit 4, so a pass with only bit 1 set
        // skips all view work.
        if ((dirtyFlags2 & 6) != 0) {
            if (boost2 != null) {
                offerText = boost2.getPromo();
                logoUrl = boost2.getLogoURL();
                durationLabel = boost2.getDurationLabel();
                boostBrand = boost2.getBrand();
            } else {
                offerText = null;
                logoUrl = null;
                durationLabel = null;
                boostBrand = null;
            }
            boolean isBoost = boost2 != null;
            if ((dirtyFlags2 & 6) != 0) {
                if (isBoost) {
                    flagValue3 = dirtyFlags2 | 16 | 64;
                    flagValue4 = 256;
                } else {
                    flagValue3 = dirtyFlags2 | 8 | 32;
                    flagValue4 = 128;
                }
                dirtyFlags2 = flagValue3 | flagValue4;
            }
            // Example: a null boost gives infoRow 8 (GONE), promoView 0 (VISIBLE) and the
            // bg_boost_icon background. A non-null boost gives infoRow VISIBLE, promoView GONE and
            // no background.
            if (isBoost) {
                offerVisibility = 0;
            } else {
                offerVisibility = 8;
            }
            if (isBoost) {
                defaultDrawable = null;
            } else {
                defaultDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.bg_boost_icon);
            }
            if (isBoost) {
                boostVisibility = 8;
            }
        } else {
            // These defaults are never applied, because the view updates below test the same mask.
            offerVisibility = 0;
            defaultDrawable = null;
            offerText = null;
            logoUrl = null;
            durationLabel = null;
            boostBrand = null;
        }
        if ((6 & dirtyFlags2) != 0) {
            this.iconView.setBackground(defaultDrawable);
            // The last argument is the same drawable resource used as the null-boost background;
            // logoUrl is null in that case.
            ImageViewAdapters.setImageUrl(this.iconView, logoUrl, Boolean.TRUE, null, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.bg_boost_icon));
            this.promoView.setVisibility(boostVisibility);
            this.infoRow.setVisibility(offerVisibility);
            adapters.BindingAdapters.setText(this.brandView, boostBrand);
            adapters.BindingAdapters.setText(this.durationView, durationLabel);
            adapters.BindingAdapters.setText(this.labelView, offerText);
        }
        // Only a full rebind reattaches the handler. Replacing clickListener needs no reattach,
        // because the handler reads that field on every tap.
        if ((dirtyFlags2 & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener10);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 28 goes to setBoost() and id 47 to setClickListener(); any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setBoost((Boost) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setBoost(Boost boost) {
        this.boost = boost;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 is in neither mask, so the pass this requests changes no view; the new
            // listener takes effect on the next tap.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int callbackId, View viewArg) {
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(viewArg);
        }
    }
}
