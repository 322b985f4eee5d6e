/*
 * Binds a discover category row. setCategory, or variable 42, stores a DiscoverCategory, and the
 * next executeBindings writes its title into categoryName. Bit 1 marks a new category and bit 2 a
 * full invalidation, and the mask-3 check accepts either.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.DiscoverCategory;

public final class DiscoverCategoryBinding2 extends DiscoverCategoryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the image is mapped by id, to slot 2. Slots 0 and 1 hold the root layout and the
        // name text that the constructor untags.
        sparseIntArray.put(R.id.imgCategory, 2);
    }

    public long mDirtyFlags;

    public DiscoverCategoryBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DiscoverCategoryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        this.categoryLayout.setTag((Object) null);
        this.categoryName.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 2 set, so the first bind writes the name even before any category is
        // set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String string;
        long dirtyFlags;
        DiscoverCategory discoverCategory;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        discoverCategory = this.category;
        long l2 = dirtyFlags & 3L;
        // With no category the title falls back to null, and that null is still passed to setText
        // for the name view.
        if (l2 != 0L && discoverCategory != null) {
            string = discoverCategory.getTitle();
        } else {
            string = null;
        }
        // For example, flags of 2 after construction give 2 & 3 = 2, so setText runs with the
        // current category's title.
        if (l2 != 0L) {
            BindingAdapters.setText(this.categoryName, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Any id but 42 is left unhandled and returns false.
        if (42 == variableId) {
            this.setCategory((DiscoverCategory) object);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setCategory(DiscoverCategory discoverCategory) {
        super.category = discoverCategory;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }
}
