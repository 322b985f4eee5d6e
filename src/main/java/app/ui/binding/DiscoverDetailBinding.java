/*
 * Fills one discover card from a Discover entity and several loose values, and hosts an included
 * item_verify_email binding. Each setter stores its value, ORs in its dirty bit, notifies the
 * property id and requests a rebind. executeBindings takes a snapshot of the flags and clears
 * them, works out visibilities and Discover fields under their masks, writes text, images and
 * visibilities into the views, and runs the included binding last. hasPendingBindings and
 * invalidateAll also reach into the included binding, so it is rebuilt together with the card.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.trading.SearchCompaniesViewModel;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

import com.zennetra.android_app.domain.entities.trading.Discover;
import com.zennetra.android_app.R;

/**
 * Binds a Discover plus several strings and flags onto one card and hosts an included layout.
 * Dirty bits: 0x1 included binding, 0x2 subtitle, 0x4 actionText, 0x8 selected, 0x10 title, 0x20
 * expanded, 0x40 discover, 0x100 full rebind. Each mask in executeBindings() is one bit plus 0x100, so 0x108
 * means selected or full rebind.
 */
public final class DiscoverDetailBinding extends DiscoverItemBinding2 {
    // Under the name this binding uses.
    public final ImageView flag;
    // Under the name this binding uses.
    public final ImageView profileImage;
    // Under the name this binding uses.
    public final ImageView symbol;
    // Under the name this binding uses.
    public final ImageView closeImage;
    // Under the name this binding uses.
    public final TextView subtitleText;
    // Under the name this binding uses.
    public final TextView titleText;
    // Under the name this binding uses.
    public final View divider;
    // Under the name this binding uses.
    public final LottieLayoutBaseBinding itemVerifyEmail;
    /**
     * Declares one include under slot 0: the layout named item_verify_email goes into slot 10 and
     * is inflated from the layout id given.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the total number of binding slots, the same count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includes;
        includes.setIncludes(0, new String[] { "item_verify_email" }, new int[] { 10 }, new int[] { 2131558965 });
    }

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        // Slots 9 and 11 to 21 are found by id and slot 10 is the include; the remaining slots
        // below 10 are not in this map.
        arr.put(2131364101, 9);
        arr.put(2131363436, 11);
        arr.put(2131363433, 12);
        arr.put(R.id.btnsearchBoxSeeker, 13);
        arr.put(2131362391, 14);
        arr.put(R.id.cardViewCryptoBanner, 15);
        arr.put(2131364294, 16);
        arr.put(2131363894, 17);
        arr.put(2131363895, 18);
        arr.put(2131364295, 19);
        arr.put(2131363896, 20);
        arr.put(2131363897, 21);
    }

    /**
     * Starts with every bit set; the invalidateAll in the constructor narrows it to 0x100 at once.
     */
    public long dirtyFlags = -1L;
    /**
     * The text view from slot 4, which the base constructor does not take, so this class keeps its
     * own reference to it.
     */
    public final TextView labelText;

    public DiscoverDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DiscoverDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[13],
                (CardView) bindings[15],
                (ImageView) bindings[8], (ImageView) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[1],
                (RecyclerView) bindings[17], (RecyclerView) bindings[18],
                (RecyclerView) bindings[20], (RecyclerView) bindings[21],
                (View) bindings[9], (TextView) bindings[16],
                (TextView) bindings[19], (TextView) bindings[7],
                (TextView) bindings[6], (LottieLayoutBaseBinding) bindings[10]);
        // These assignments copy references, not views: each alias points at the same view as its
        // base field, under the name executeBindings uses.
        this.flag = this.ievListIcon;
        this.profileImage = this.ievLayoutLogo;
        this.symbol = this.ievListEmpty1;
        this.closeImage = this.changeImage;
        this.subtitleText = this.tvListEmptyTitle;
        this.titleText = this.tvLayoutTitle;
        this.divider = this.shimmer2v;
        this.itemVerifyEmail = this.viewEmpty;
        // Views the base binding does not keep are still type-checked.
        CardView cardView = (CardView) bindings[14];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[12];
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        this.flag.setTag(null);
        this.profileImage.setTag(null);
        this.symbol.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        TextView tv = (TextView) bindings[4];
        this.labelText = tv;
        tv.setTag(null);
        this.closeImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Makes this binding the container of the included one; the null check lets construction
        // go on if slot 10 held no binding.
        ViewDataBinding includedBinding = this.itemVerifyEmail;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes, since
        // executeBindings runs it.
        if (itemVerifyEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the bit present in every mask in executeBindings().
            dirtyFlags = 256;
        }
        // Invalidating the include as well makes the next pass refresh its views too, not only the
        // card's own views.
        itemVerifyEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding. A change with field id 0 sets bit 0x1,
                // and returning true lets the base class request a rebind.
                return onChangeItemVerifyEmail((LottieLayoutBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVerifyEmail(LottieLayoutBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id maps to a setter except 111, whose expanded value is stored here under bit 0x20.
        // Every known id returns true and any unknown id returns false.
        if (23 == variableId) {
            setSubtitle((String) variable);
        }
        else if (287 == variableId) {
            setActionText((String) variable);
        }
        else if (251 == variableId) {
            // The value is unboxed for setSelected, so a null Boolean throws NullPointerException
            // here.
            setSelected((Boolean) variable);
        }
        else if (207 == variableId) {
            setTitle((String) variable);
        }
        else if (111 == variableId) {
            this.expanded = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(111);
            requestRebind();
        }
        else if (69 == variableId) {
            setDiscover((Discover) variable);
        }
        else if (301 == variableId) {
            setViewModel((SearchCompaniesViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchCompaniesViewModel viewModel) {
        // No dirty bit is set because executeBindings() never reads viewModel.
        this.viewModel = viewModel;
    }

    @Override
    public final void setDiscover(Discover discover) {
        this.discover = discover;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    @Override
    public final void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String actionText;
        boolean selected;
        String title;
        boolean expanded;
        Discover discover;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        subtitle = this.subtitle;
        actionText = this.actionText;
        int divider_visibility = 0;

        selected = this.selected;
        title = this.title;
        expanded = this.expanded;
        discover = this.discover;
        String discoverSubtitle = null;
        int expandedGoneIfClosed = 0;
        String discoverTitle = null;
        String discoverIcon2x = null;
        String discoverImageUrl = null;

        // selected gives visibility 0 (View.VISIBLE), otherwise 8 (View.GONE). For example,
        // setSelected(false) sets 0x8, 0x8 & 0x108 is nonzero, and the divider is hidden.
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            int divider_visibility_onSelectedInvisible = selected ? 0 : 8;
            divider_visibility = divider_visibility_onSelectedInvisible;
        }

        // expanded reverses the rule for the close image: true gives 8 (GONE) and false gives 0
        // (VISIBLE).
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            int expandedGoneIfClosed2 = expanded ? 8 : 0;
            expandedGoneIfClosed = expandedGoneIfClosed2;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // A null discover leaves all four strings null, and the image and text adapters then
            // receive null.
            if (discover != null) {
                discoverSubtitle = discover.getSubtitle();
                discoverTitle = discover.getTitle();
                discoverIcon2x = discover.getIcon();
                discoverImageUrl = discover.getImage();
            }
        }

        // Under mask 0x102 the subtitle string is used as the image URL for flag.
        if ((dirtyFlags & 0x102L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.flag, subtitle,
                    false, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The Discover image goes to profileImage and the icon to symbol, with the fourth
            // argument false for the first and true for the second.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.profileImage, discoverImageUrl,
                    false, null, null);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.symbol, discoverIcon2x,
                    true, null, null);
            BindingAdapters.setText(this.subtitleText, discoverSubtitle);
            BindingAdapters.setText(this.titleText, discoverTitle);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapters.setText(this.labelText, actionText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.closeImage.setVisibility(expandedGoneIfClosed);
        }
        // Under mask 0x110, title is loaded as an image URL into closeImage with a resource
        // drawable as the last argument; its visibility is set apart from this, under 0x120.
        if ((dirtyFlags & 0x110L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.closeImage, title,
                    true, null, AppCompatResources.getDrawable(this.closeImage.getContext(), 2131231515));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.divider.setVisibility(divider_visibility);
        }

        // Runs the included binding after this card's views are set.
        executeBindingsOn(itemVerifyEmail);
    }

    // The same value as the setter it calls.
    @Override
    public final void setButtonText(String buttonText) {
        // Routes to setActionText, so it sets bit 0x4 and notifies id 287.
        setActionText(buttonText);
    }

    // The same value as the setter it calls.
    @Override
    public final void setObservableViewModel(SearchCompaniesViewModel observableViewModel) {
        // Routes to setViewModel, so it also sets no dirty bit and requests no rebind.
        setViewModel(observableViewModel);
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setVisibility(boolean visibility) {
        // No dirty bit or notification is set, so no rebind follows.
        this.mVisibility = visibility;
    }
}
