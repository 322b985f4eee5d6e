/*
 * Binds a discover card. A text sets the title, a Boolean swaps a highlight background between two
 * side panels and hides the footer, and a Discover entity supplies two image URLs. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bits are set. An included
 * two-text layout is registered as a contained binding, invalidated along with this one and
 * rebound at the end of each pass.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.trading.DiscoverViewModel;

import com.zennetra.android_app.domain.entities.trading.Discover;

// Binding for a discover card with an included disclaimer layout.
public final class DiscoverBinding2 extends DiscoverBinding {
    // Under the name this binding uses.
    public final TwoTextBinding toolbar;
    // Under the name this binding uses.
    public final ImageView badgeView;
    // Under the name this binding uses.
    public final ImageView iconView;
    // Under the name this binding uses.
    public final TextView footerView;

    /**
     * Include table: the view in slot 7 holds one included layout, and its binding lands in slot
     * 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 9 to 13, for views that are found by id rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits are 0x2 for text, 0x4 for the selected flag, 0x8 for discover, 0x1 for a
     * change in the included binding and 0x20 for a full rebind. They are guarded by this object's
     * lock.
     */
    public long dirtyFlags;

    public DiscoverBinding2(androidx.databinding.DataBindingComponent component,
                            View root) {
        // Maps 14 view slots from the root, using the include and id tables, then hands the array
        // to the private constructor.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private DiscoverBinding2(androidx.databinding.DataBindingComponent component,
                             View root, Object[] bindings) {
        super(component, root,
                (ImageView)      bindings[11],
                (LinearLayout)   bindings[5],
                (LinearLayout)   bindings[4],
                (TwoTextBinding) bindings[8],
                (ImageView)      bindings[2],
                (AppCompatImageView) bindings[1],
                (RecyclerView)   bindings[13],
                (TextView)       bindings[3],
                (TextView)       bindings[10],
                (TextView)       bindings[6]);
        this.toolbar = this.textRow;
        this.badgeView = this.toggleView;
        this.iconView = this.toggleIcon;
        this.footerView = this.titleExpandView;
        // Checked casts of mapped views that this binding does not keep.
        LinearLayout innerLayout = (LinearLayout) bindings[12];
        RelativeLayout bottomLayout = (RelativeLayout) bindings[9];
        // Every bit is marked until invalidateAll() below narrows it to 0x20.
        dirtyFlags = -1L;
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        // The included binding may be null, so its containing binding is set only when it is present.
        androidx.databinding.ViewDataBinding containedBinding = toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        badgeView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout)          bindings[0]).setTag(null);
        ((LinearLayout)              bindings[7]).setTag(null);
        titleView.setTag(null);
        footerView.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the bits in one locked step, so a setter that runs during the pass
        // marks a new pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String text       = this.text;
        Boolean selected  = this.flag;
        Discover discover = this.discover;

        Drawable leftBg  = null;
        Drawable rightBg = null;
        int footerVisibility = 0;

        // 0x24 is bit 4 from setSelected plus 0x20 from invalidateAll().
        if ((flags & 0x24L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset selection renders the same as
            // false.
            boolean sel = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (sel) {
                flags |= 0x80L;
                flags |= 0x200L;
                flags |= 0x800L;
            } else {
                flags |= 0x40L;
                flags |= 0x100L;
                flags |= 0x400L;
            }

            // The two panels always get opposite backgrounds. When selected, the right one is
            // highlighted and the left one default, and otherwise the reverse.
            Context ctx = rightLayout.getContext();
            rightBg = sel
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, R.drawable.bg_panel_highlighted)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, R.drawable.bg_panel_default);

            // 8 is View.GONE and 0 is View.VISIBLE. For example, sel true hides the footer, while
            // false or null shows it.
            footerVisibility = sel ? 8 : 0;

            leftBg = sel
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(leftLayout.getContext(), R.drawable.bg_panel_default)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(leftLayout.getContext(), R.drawable.bg_panel_highlighted);
        }

        String badge = null;
        String image = null;
        // Bit 0x8 from setDiscover or the full-rebind bit reloads both URLs. A null discover
        // leaves both null, and they are still passed to the adapter.
        if ((flags & 0x28L) != 0L && discover != null) {
            badge = discover.getIcon();
            image = discover.getImage();
        }

        // The view writes come after every value is computed, and each sits behind the same mask
        // that computed its value.
        if ((flags & 0x24L) != 0) {
            leftLayout.setBackground(leftBg);
            rightLayout.setBackground(rightBg);
            footerView.setVisibility(footerVisibility);
        }
        if ((flags & 0x28L) != 0) {
            // The badge view gets the entity's icon URL and the icon view gets its image URL. The
            // third argument differs: TRUE for the badge, FALSE for the icon.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(badgeView, badge, Boolean.TRUE, null, null);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(iconView, image, Boolean.FALSE, null, null);
        }
        // 0x22 is bit 2 from setText plus the full-rebind bit.
        if ((flags & 0x22L) != 0) {
            adapters.BindingAdapters.setText(titleView, text);
        }

        // Runs the included binding's pending work after this binding's views are set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Also reports pending work when the included binding has some, since executeBindings runs
        // it too.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the full-rebind bit covers every mask, so
            // earlier bits are dropped.
            dirtyFlags = 0x20L;
        }
        // A full rebind here also calls invalidateAll() on the included binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        boolean changed = false;
        // Only field 0, the included binding, is observed, and any other index reports no change.
        if (index != 0) return false;
        TwoTextBinding binding = (TwoTextBinding) o;
        // Only change id 0 marks bit 1; any other id returns false.
        if (what == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Routes by variable id: 287 goes to text, 256 to selected and 69 to discover. Id 301
        // returns true without storing anything, and any other id returns false.
        if (287 == idx) {
            setText((String) value);
        } else if (256 == idx) {
            setSelected((Boolean) value);
        } else if (69 == idx) {
            setDiscover((Discover) value);
        } else {
            if (301 != idx) return false;
            DiscoverViewModel viewModel = (DiscoverViewModel) value;
        }
        return true;
    }

    @Override
    public final void setDiscover(Discover discover) {
        // Stores the value first, then sets the bit under the lock, then notifies observers of
        // property 69 and schedules the pass. setSelected and setText follow the same order with
        // their own bit and id.
        this.discover = discover;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.flag = selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(256);
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(287);
        requestRebind();
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7,
                new String[]{"item_trading_staticdisclaimer_home"},
                new int[]{8},
                new int[]{2131558955});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362594, 9);
        sViewsWithIds.put(2131364542, 10);
        sViewsWithIds.put(R.id.clearIcon, 11);
        sViewsWithIds.put(2131362336, 12);
        sViewsWithIds.put(2131363925, 13);
    }
}
