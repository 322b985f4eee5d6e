/*
 * Shows a physical card option's image in one of two ImageViews, chosen by the option's
 * orientation. setCardOption stores the option, sets bit 1 and schedules a rebind, and
 * invalidateAll sets bit 2. executeBindings reads the orientation and image once, loads the same
 * image into both views and makes only the view that matches the orientation visible.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennetra.android_app.domain.entities.card.PhysicalCardOption;

public final class CardOrientationBinding extends PhysicalCardOptionBinding2 {
    /**
     * Bit 1 marks a new card option and bit 2 a full rebind. The -1 start value becomes 2 when the
     * constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ImageView frontImage;
    public final ImageView backImage;

    public CardOrientationBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // Three tagged slots hold the root at 0 and the two images at 1 and 2. There are no
        // includes and no id map.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CardOrientationBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(view, component);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.frontImage = (ImageView) bindings[1];
        this.frontImage.setTag((Object)null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PhysicalCardOption cardOptionDerived = super.cardOption;
        String textImage = null;
        PhysicalCardOption.Orientation orientationDerived = null;
        int viewVisible = 0;
        int viewInvisible = 0;

        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null option the orientation stays null. Both checks below are then false, and
            // both images end up INVISIBLE with a null URL.
            if (cardOptionDerived != null) {
                orientationDerived = cardOptionDerived.getOrientation();
                textImage = cardOptionDerived.getImage();
            }

            final boolean orientationHorizontal = orientationDerived == PhysicalCardOption.Orientation.HORIZONTAL;
            final boolean orientationVertical = orientationDerived == PhysicalCardOption.Orientation.VERTICAL;

            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (orientationHorizontal) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (orientationVertical) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden image keeps its layout space.
            // HORIZONTAL gives front 0 and back 4, and VERTICAL gives front 4 and back 0.
            viewVisible = orientationHorizontal ? 0 : 4;
            viewInvisible = orientationVertical ? 0 : 4;
        }

        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.frontImage.setVisibility(viewVisible);

            // Both views get the same URL; visibility alone decides which one is seen.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.frontImage, textImage, null, null, null);

            this.backImage.setVisibility(viewInvisible);

            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.backImage, textImage, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full rebind recomputes everything even when no option
            // has been set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 75 must match the one passed to notifyPropertyChanged() in setCardOption.
        if (75 == n) {
            // A value of another type throws ClassCastException. Null is accepted and hides both
            // images.
            this.setCardOption((PhysicalCardOption) o);
            return true;
        }

        return false;
    }

    @Override
    public final void setCardOption(final PhysicalCardOption cardOption) {
        this.cardOption = cardOption;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }
}
