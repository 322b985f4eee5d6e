/*
 * Binds one boost card: a Boost supplies the logo URL, brand and promo text, and an int position
 * becomes the card's tag. Each setter ORs a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views those bits cover. Bit 0x1 is
 * the position, 0x2 the boost and 0x4 a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.boost.Boost;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public final class BoostItemBinding2 extends BoostBinding2 {

    @NonNull
    public final CardView boostCard;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promoText;

    public BoostItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // Maps four tagged views into slots 0 to 3, with no includes and no id-only views; the
        // casts below throw ClassCastException if the layout's view types differ.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        this.boostCard = (CardView) bindings[0];
        // Clears the binding tag each view carried in the inflated layout; the card's tag is later
        // reused for the position.
        this.boostCard.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.brandText = (TextView) bindings[2];
        this.brandText.setTag(null);
        this.promoText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.promoText.setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An Integer cast unboxed for setPosition throws NullPointerException on null and
        // ClassCastException on a wrong type; unknown ids return false.
        if (204 == variableId) {
            setPosition((Integer) variable);
        }
        else if (75 == variableId) {
            setBoost((Boost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setBoost(@Nullable Boost Boost) {
        this.boost = Boost;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        Boost boost = this.boost;

        java.lang.String boostPromo = null;
        java.lang.String boostBrand = null;
        java.lang.String boostLogoURL = null;

        // The boost is read only when it or a full invalidation is dirty; a null boost leaves all
        // three strings null, and they are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (boost != null) {
                    // read boost.promo
                    boostPromo = boost.getPromo();
                    // read boost.brand
                    boostBrand = boost.getBrand();
                    // read boost.logoURL
                    boostLogoURL = boost.getLogoURL();
                }
        }
        // Example: after setPosition(3) alone the flags are 0x1, so 0x1 & 0x5 tags the card with 3
        // while 0x1 & 0x6 is zero and the boost views stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.boostCard.setTag(Integer.valueOf(position));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.logoImage, boostLogoURL, Boolean.TRUE, null, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.default_product_placeholder));
                BindingAdapters.setText(this.brandText, boostBrand);
                BindingAdapters.setText(this.promoText, boostPromo);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
