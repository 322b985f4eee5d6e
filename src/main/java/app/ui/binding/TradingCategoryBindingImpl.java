/*
 * Binds a trading category screen: a title and a subtitle taken from one Category, and an included
 * header layout bound through its own TwoTextBinding. setCategory() sets bit 2, invalidateAll()
 * sets bit 4 and also invalidates the header, and a change the header reports sets bit 1.
 * executeBindings() rewrites the texts only for bits 2 or 4, but always runs the header's own
 * pass, so pending work here includes the header's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Category;

import adapters.BindingAdapters;
import io.intercom.android.R;

public final class TradingCategoryBindingImpl extends CategoryListBinding {

    /**
     * Sized to the 10 binding slots passed to ViewDataBinding.mapBindings below; the two counts must agree.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIdsToIndex;

    /**
     * Starts with every bit set, so the first executeBindings() pass rewrites both texts. Bits: 1 header
     * changed, 2 category set, 4 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"item_trading_staticdisclaimer_home"};
        // Slot 3, the LinearLayout wrapper, holds one included layout, and its binding goes to
        // slot 4.
        includedLayouts.setIncludes(3, includeLayouts, new int[]{4}, new int[]{2131558955});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(2131363356, 5);
        viewIdsToIndex.put(R.id.toolbar, 6);
        viewIdsToIndex.put(2131364400, 7);
        viewIdsToIndex.put(2131362538, 8);
        viewIdsToIndex.put(2131363925, 9);
    }

    public TradingCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the texts at 1 and 2, the include wrapper at 3, the header
        // binding at 4, and mapped ids at 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private TradingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TwoTextBinding) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[9], (Toolbar) bindings[6], (TextView) bindings[1], (TextView) bindings[2]);
        // Linking the header as a contained binding routes the rebind requests it makes to this
        // binding.
        TwoTextBinding two = header;
        if (two != null) {
            setContainedBinding(two);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Category category = this.category;
        String categoryName = null;
        String subtitle;
        // 6 covers bit 2 and bit 4. For dirty 1, a header change alone, 1 & 6 = 0, so both texts
        // stay as they are. A null category gives a null title and a count of 0.
        long mask = dirty & 6L;
        if (mask != 0L) {
            int totalCompanies;
            if (category != null) {
                categoryName = category.getName();
                totalCompanies = category.getTotalCompanies();
            } else {
                totalCompanies = 0;
            }

            // The company count is the only format argument of a string resource; a category with
            // 12 companies passes Integer 12.
            subtitle = subtitleText.getResources().getString(2132019713, Integer.valueOf(totalCompanies));
        } else {
            subtitle = null;
        }

        if (mask != 0L) {
            BindingAdapters.setText(titleText, categoryName);
            BindingAdapters.setText(subtitleText, subtitle);
        }

        // This runs on every pass, whatever the bits, so the header's pending bindings are flushed
        // along with this binding's.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header also counts, so a pass is reported as owed even when only the
        // header is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 4 alone already passes the 6 mask in executeBindings().
            dirtyFlags = 4L;
        }

        // The header is invalidated too, so a full refresh rewrites its views as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, combined with field id 0 sets bit 1; any other pair
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        TwoTextBinding source = (TwoTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int index, Object expectedValue) {
        boolean matched;
        // Id 42 is the id setCategory() notifies. A tag that is not a Category throws
        // ClassCastException.
        if (42 == index) {
            setCategory((Category) expectedValue);
            matched = true;
        } else {
            matched = false;
        }

        return matched;
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(42);
        requestRebind();
    }
}
