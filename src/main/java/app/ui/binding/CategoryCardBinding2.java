/*
 * Binds a Category to a card: the icon loads the category image URL, the title shows the name, and
 * the subtitle shows a resource string formatted with the company count. setCategory or
 * setVariable(42) stores the category, sets dirty bit 1 and asks for a rebind. The library later
 * calls executeBindings, which takes and clears the bits under the object lock and rewrites the
 * three views when bit 1 or bit 2 is set. invalidateAll, called once from the constructor, sets
 * bit 2 so the first pass draws the card.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.Category;

public final class CategoryCardBinding2 extends CategoryItemBinding {
    /**
     * Ids of views that carry no binding tag, each mapped to its slot in the array mapBindings
     * fills; positionBadge takes slot 4.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.positionBadge, 4);
    }

    public CategoryCardBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills five slots: 0 root layout, 1 icon, 2 title, 3 subtitle and 4 the card
        // view, which the private constructor casts in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private CategoryCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String strFormat;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits that the next pass picks up, rather than having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Category category = this.category;
        // Bit 1 comes from setCategory and bit 2 from invalidateAll(), so a full rebind also redraws the card.
        long categoryDirty = flags & 3;
        String image = null;
        String name = null;
        if (categoryDirty != 0) {
            image = category != null ? category.getImage() : null;
            name = category != null ? category.getName() : null;
            // With no category the subtitle still formats, using a count of 0, and the icon and
            // title get null.
            int totalCompanies = category != null ? category.getTotalCompanies() : 0;
            strFormat = this.subtitleView.getResources().getString(2132019713, Integer.valueOf(totalCompanies));
        } else {
            strFormat = null;
        }
        if (categoryDirty != 0) {
            ImageViewAdapters.setImageUrl(this.icon, image, null, null, null);
            BindingAdapters.setText(this.titleView, name);
            BindingAdapters.setText(this.subtitleView, strFormat);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 falls inside the mask
            // of 3, so the next pass still rewrites every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable fields, so a field change never marks anything dirty.
        return false;
    }

    @Override // app.ui.binding.CategoryItemBinding
    public void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Only id 42 is accepted; a value that is not a Category throws ClassCastException at the
        // cast.
        if (42 != variableId) {
            return false;
        }
        setCategory((Category) obj);
        return true;
    }
}
