/*
 * Binds a Category to a card with an image, a name and a company count. setCategory stores the
 * value and sets bit 1, and invalidateAll sets bit 2. executeBindings then reads and clears the
 * flags under the object lock and refreshes all three views when either bit is set. The
 * constructor maps five views from the inflated layout, clears their layout tags, registers itself
 * on the root view and calls invalidateAll so the first pass binds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.Category;

import adapters.BindingAdapters;

public final class CategoryItemBinding2 extends CategoryBinding2 {
   /**
    * Maps one view id to slot 4 of the bindings array that mapBindings fills; the private
    * constructor reads that slot as the CardView.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings is true until the constructor's
    * invalidateAll narrows it to bit 2.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(2131362394, 4);
   }

   public CategoryItemBinding2(DataBindingComponent component, View view) {
      // Five is the size of the bindings array: the root layout, the image, the name, the count
      // text and the card.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEWS_WITH_IDS));
   }

   private CategoryItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
      CardView cardView = (CardView) bindings[4];
      // Clears the layout tags that mapBindings used to find these views before the binding puts
      // its own tag on the root.
      imageView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      nameView.setTag(null);
      codeView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and clearing happen in one locked step, so a setter that runs during the pass
         // sets a fresh bit and schedules another pass instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      Category currentCategory = category;
      // Bit 1 comes from setCategory and bit 2 from the full rebind in invalidateAll, so either one refreshes
      // all three views.
      long categoryChanged = dirtyFlags & 3L;
      String image;
      String name;
      String companiesText;
      if (categoryChanged != 0L) {
         int totalCompanies;
         if (currentCategory != null) {
            image = currentCategory.getImage();
            name = currentCategory.getName();
            totalCompanies = currentCategory.getTotalCompanies();
         } else {
            // With a null category the image and name become null and the count text is formatted
            // with 0.
            image = null;
            name = null;
            totalCompanies = 0;
         }
         // The count is the only format argument to a string resource; for example, a category
         // with 12 companies passes Integer 12.
         companiesText = codeView.getResources().getString(2132019713, Integer.valueOf(totalCompanies));
      } else {
         // When neither bit is set these stay null, and the guarded block below leaves the views
         // untouched.
         companiesText = null;
         image = null;
         name = null;
      }
      if (categoryChanged != 0L) {
         com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(imageView, image, null, null, null);
         BindingAdapters.setText(nameView, name);
         BindingAdapters.setText(codeView, companiesText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 2 is the full-rebind bit. executeBindings handles it the same way as the bit from setCategory.
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this always reports no change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 42 is the only variable this layout accepts; any other id returns false to tell the
      // caller it was not handled.
      if (42 == variableId) {
         setCategory((Category) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setCategory(Category category) {
      this.category = category;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      // Notifies listeners with the same id 42 that setVariable accepts; requestRebind then
      // schedules executeBindings.
      notifyPropertyChanged(42);
      requestRebind();
   }
}
