/*
 * Binds a discover item's image, title and subtitle, plus a separate title and subtitle string,
 * into the text and image views of a screen. The screen also includes one nested layout as its
 * header. Each setter sets its own dirty bit and invalidateAll sets 0x20. executeBindings writes
 * only the views whose bit, or 0x20, is set, and then always runs the included header's pending
 * bindings. The header is invalidated, queried for pending work and observed together with this
 * binding, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import app.viewmodel.trading.DiscoverViewModel;

import com.zennetra.android_app.domain.entities.trading.Discover;

import io.intercom.android.R;

public final class DiscoverBinding4 extends DiscoverBinding3 {
    /**
     * Describes the included layout. Slot 2's layout includes one layout whose binding lands in
     * slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in total, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[] {"item_trading_staticdisclaimer_home"},
                        new int[] {7},
                        new int[] {2131558955});
        // The toolbar goes to slot 8 and three more views found by id go to slots 9 to 11. None of
        // them have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(2131364531, 9);
        sViewsWithIds.put(2131364400, 10);
        sViewsWithIds.put(2131363925, 11);
    }

    public long dirtyFlags = -1L;

    public DiscoverBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DiscoverBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the included header binding, slot 1 the image view, slot 11 the list, and
        // slots 3 to 6 the four text views, in the superclass's parameter order.
        super(bindingComponent, root, (TwoTextBinding) bindings[7], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[11], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4]);
        Toolbar toolbar0 = (Toolbar) bindings[8];
        TextView toolbarSubtitle0 = (TextView) bindings[10];
        TextView toolbarTitle0 = (TextView) bindings[9];
        if (this.header != null) {
            // Registers the included binding as a child of this one, so that it shares this
            // binding's setup.
            setContainedBinding(this.header);
        }
        this.thumbnail.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        this.volumeView.setTag(null);
        this.countView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 header changed, 0x2 subtitle, 0x4 discover, 0x8 title, 0x20 rebind all.
            dirtyFlags = 0x20L;
        }
        // The included header is invalidated too, or it would keep its old values after a full
        // rebind.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 284, 69 and 289 are routed to their setters. Id 301 is accepted but its value is not
        // stored.
        if (284 == variableId) {
            setSubtitle((String) variable);
        } else if (69 == variableId) {
            setDiscover((Discover) variable);
        } else if (289 == variableId) {
            setTitle((String) variable);
        } else if (301 == variableId) {
            DiscoverViewModel viewState = (DiscoverViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        requestRebind();
    }

    @Override
    public final void setDiscover(@Nullable Discover Discover) {
        this.discover = Discover;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(289);
        requestRebind();
    }

    @Override
    public final void setViewState() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header, the only observed local field.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TwoTextBinding Header, int fieldId) {
        // Field id 0 is the whole-object change notification. It marks the header bit and returns
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        Discover discover = this.discover;
        String title = this.title;
        String discoverImage = null;
        String discoverSubtitle = null;
        String discoverTitle = null;

        // The discover values are read only when the discover bit or the rebind-all bit is set. A
        // null discover leaves all three strings null, and null is what gets passed to the views.
        if ((dirtyFlags & 0x24L) != 0) {
            if (discover != null) {
                // read discover.subtitle
                discoverSubtitle = discover.getSubtitle();
                // read discover.title
                discoverTitle = discover.getTitle();
                // read discover.image
                discoverImage = discover.getImage();
            }
        }
        // After setSubtitle alone the flags are 0x2. Only 0x22 matches, so only changeView is
        // written and the image and the other texts are left as they were.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setText(this.changeView, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image, priceView and volumeView all come from the discover item, so they update
            // together under the same mask.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.thumbnail, discoverImage, Boolean.TRUE, null, null);
            BindingAdapters.setText(this.priceView, discoverTitle);
            BindingAdapters.setText(this.volumeView, discoverSubtitle);
        }
        // The separate title string goes to countView, not to any discover field.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.countView, title);
        }
        // Runs on every pass, whatever the flags, so the header's own pending changes are applied
        // along with this binding's.
        executeBindingsOn(header);
    }

}
