/*
 * Binds a trading category to a card that shows its image, its name and a subtitle built from its
 * company count. setCategory stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes the bits under the lock, clears them, and pushes the values into the
 * three views through the shared binding adapters. The constructor maps the layout's views once,
 * clears their tags, registers the binding on the root and schedules the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;

public final class CategoryCardBinding extends CategoryBinding {
  /**
   * Maps the id iv_category_item to slot 4 of the array mapBindings fills, which the constructor
   * reads as a CardView.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_category_item, 4);
  }

  public CategoryCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, the image and the two texts at 1 to 3, and the id-mapped view at
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once, before the super constructor runs.
  private CategoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    final CardView mboundView1 = (CardView) bindings[4];
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the initial-pass bit and setCategory adds 0x1. executeBindings rebinds on either one through mask
      // 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (42 == variableId) {
        setCategory((com.zennetra.android_app.domain.entities.trading.Category) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setCategory(@Nullable com.zennetra.android_app.domain.entities.trading.Category value) {
    this.category = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter called during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zennetra.android_app.domain.entities.trading.Category category = this.category;
    java.lang.String categoryGetCarousel = null;
    int categoryGetTotalCompanies = 0;
    java.lang.String totalCompaniesText = null;
    java.lang.String categoryGetName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null category all three reads are skipped, so the image and title get null, while
        // the subtitle is still formatted with a count of 0.
        if (category != null) {
            // read category.getCarousel()
            categoryGetCarousel = category.getCarousel();
            // read category.getName()
            categoryGetName = category.getName();
            // read category.getTotalCompanies()
            categoryGetTotalCompanies = category.getTotalCompanies();
        }
            // The count is a format argument to a string resource, so a category with 12 companies
            // gets that string filled with 12.
            totalCompaniesText = this.subtitleText.getResources().getString(2132019713, Integer.valueOf(categoryGetTotalCompanies));
    }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewAdapters.setImageUrl(this.iconImage, categoryGetCarousel, null, null, null);
            BindingAdapters.setText(this.titleText, categoryGetName);
            BindingAdapters.setText(this.subtitleText, totalCompaniesText);
        }
  }
}
