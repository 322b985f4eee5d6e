/*
 * Binds one boost offer and a selection flag to an item layout. Each setter stores its value, sets
 * a dirty bit under the instance lock, notifies listeners and requests a rebind. executeBindings()
 * later takes and clears the bits in one locked step and writes only the views whose masks match.
 * The boost supplies the texts, the logo URL and the activable flag. The selection flag picks the
 * button label and, together with activable, decides whether the button or the detail views are
 * shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.boost.Boost;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;

/**
 * Binds a Boost and a selected flag to one item layout. Dirty bits are 1 for the boost, 2 for the
 * selected flag and 4 for a full rebind set by invalidateAll(). Masks 5, 6 and 7 combine bit 4 with one or
 * both of the others.
 */
public final class BoostItemBinding extends BoostBinding {

    /**
     * Starts at -1, so every bit is set until invalidateAll() narrows it to 4. Outside the constructor it is
     * read and written only under the instance lock.
     */
    public long dirtyFlags;

    public final ImageView logoView;

    public final TextView titleView;

    public final TextView durationView;

    public final TextView conditionsView;

    public final TextView validityView;

    public final TextView activationConditionsView;

    /**
     * mapBindings walks the inflated tree into nine slots, with no included layouts and no id-only
     * views. Slot 0 is the root scroll view, slots 1 to 6 are the logo and text views, and slots 7
     * and 8 go to the base class as a LinearLayout and an AppCompatButton.
     */
    public BoostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private BoostItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatButton) views[8], (LinearLayout) views[7]);
        this.dirtyFlags = -1;
        // Each bound view's tag is cleared once it is mapped, so the inflation markers are not
        // left on the views.
        this.button.setTag((Object) null);
        ((NestedScrollView) views[0]).setTag((Object) null);
        ImageView imageView = (ImageView) views[1];
        this.logoView = imageView;
        imageView.setTag((Object) null);
        TextView textView = (TextView) views[2];
        this.titleView = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) views[3];
        this.durationView = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) views[4];
        this.conditionsView = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) views[5];
        this.validityView = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) views[6];
        this.activationConditionsView = textView5;
        textView5.setTag((Object) null);
        this.layout.setTag((Object) null);
        // Tagging the root with this instance lets the root view be mapped back to its binding
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets its bit on the fresh field and gets its own later pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boost boost = this.boost;
        boolean isSelected = this.selected;
        long boostOrSelectedFlags = dirtyFlags & 7;
        String durationText;
        boolean activable;
        String title;
        String activationConditions;
        String logoURL;
        String conditions;
        String validityHours;
        // Worked case: after setActive(true) alone the copy is 2. 2 & 7 enters this block, but 2 &
        // 5 is zero, so every text stays null. activable is still read from the current boost
        // because visibility depends on it.
        if (boostOrSelectedFlags != 0) {
            if ((dirtyFlags & 5) != 0) {
                int duration;
                if (boost != null) {
                    title = boost.getTitle();
                    activationConditions = boost.getActivationConditions();
                    logoURL = boost.getLogoURL();
                    conditions = boost.getConditions();
                    duration = boost.getDuration();
                    validityHours = boost.getValidityHours();
                } else {
                    duration = 0;
                    title = null;
                    activationConditions = null;
                    logoURL = null;
                    conditions = null;
                    validityHours = null;
                }
                this.durationView.getResources().getQuantityString(R.plurals.boost_days, duration, Integer.valueOf(duration));
                // The day count is both the plural quantity and the format argument. A null boost
                // yields a count of zero.
                durationText = this.durationView.getResources().getQuantityString(R.plurals.boost_days, duration, Integer.valueOf(duration));
            } else {
                durationText = null;
                title = null;
                activationConditions = null;
                logoURL = null;
                conditions = null;
                validityHours = null;
            }
            if (boost != null) {
                activable = boost.getActivable();
            } else {
                activable = false;
            }
            // The bits set here and in the branches below go into the local copy only and are
            // never written back to the field.
            if (boostOrSelectedFlags != 0) {
                if (activable) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            activable = false;
            durationText = null;
            title = null;
            activationConditions = null;
            logoURL = null;
            conditions = null;
            validityHours = null;
        }
        long selectedFlags = dirtyFlags & 6;
        String buttonText;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                if (isSelected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The label is picked from two string resources by the selection flag. It is computed
            // only when bit 2 or 4 is set.
            buttonText = this.button.getResources().getString(isSelected ? 2132017233 : 2132017229);
        } else {
            buttonText = null;
        }
        if ((dirtyFlags & 512) != 0 && (dirtyFlags & 6) != 0) {
            if (isSelected) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
        }
        long visibilityFlags = dirtyFlags & 7;
        int buttonVisibility;
        int detailsVisibility;
        if (visibilityFlags != 0) {
            // the button shows when the boost is selected or activable; the details hide then
            if (activable) {
                // From here on, isSelected holds the combined condition. Example: activable false
                // and not selected gives a button visibility of 8 and a details visibility of 0,
                // that is View.GONE and View.VISIBLE.
                isSelected = true;
            }
            if (visibilityFlags != 0) {
                long withVisibilityFlags;
                long extraFlags;
                if (isSelected) {
                    withVisibilityFlags = dirtyFlags | 16;
                    extraFlags = 256;
                } else {
                    withVisibilityFlags = dirtyFlags | 8;
                    extraFlags = 128;
                }
                dirtyFlags = withVisibilityFlags | extraFlags;
            }
            // Starts as View.GONE and switches to View.VISIBLE only when the combined flag is
            // true.
            buttonVisibility = 8;
            if (isSelected) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
            if (isSelected) {
                buttonVisibility = 0;
            }
        } else {
            // Zero is View.VISIBLE, but neither value reaches a view, because the visibility write
            // below needs the same mask 7.
            buttonVisibility = 0;
            detailsVisibility = 0;
        }
        // Each group of writes has its own mask. A selection change alone rewrites the button
        // label and visibility but leaves the boost texts and logo untouched.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.button, buttonText);
        }
        if ((dirtyFlags & 7) != 0) {
            this.button.setVisibility(buttonVisibility);
            this.activationConditionsView.setVisibility(detailsVisibility);
            this.layout.setVisibility(detailsVisibility);
        }
        // A null boost passes null for every text and for the logo URL, and the duration text
        // becomes the plural for zero days.
        if ((dirtyFlags & 5) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.logoView, logoURL, Boolean.TRUE, null, null);
            BindingAdapters.setTextOrHideIfNull(this.titleView, title);
            BindingAdapters.setTextOrHideIfNull(this.durationView, durationText);
            BindingAdapters.setTextOrHideIfNull(this.conditionsView, conditions);
            BindingAdapters.setTextOrHideIfNull(this.validityView, validityHours);
            BindingAdapters.setTextOrHideIfNull(this.activationConditionsView, activationConditions);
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
        // Assigning instead of OR-ing drops any pending bit 1 or 2. Bit 4 alone still matches
        // masks 5, 6 and 7.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 28 is the boost and id 123 the selection flag; any other id returns false. The
        // Boolean is unboxed, so a null value for id 123 throws NullPointerException.
        if (28 == i) {
            setBoost((Boost) obj);
        } else if (123 != i) {
            return false;
        } else {
            setActive(((Boolean) obj).booleanValue());
        }
        return true;
    }

    @Override
    public final void setBoost(Boost boost) {
        // The value is stored before the bit is set, so the pass triggered by the rebind request
        // reads the new boost.
        this.boost = boost;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        // Same order as setBoost, with bit 2 and property id 123.
        this.selected = active;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }
}
