/*
 * Binds a layout whose root container is shown or hidden by one boolean. setVisible, reached
 * through variable id 41, stores the value, sets bit 1 and asks for a rebind; executeBindings
 * takes and clears the flags under the lock and writes the container's visibility, GONE when
 * false. The recycler in slot 2 is handed to the base but nothing here binds it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides container from visible. Bit 1 marks a visible change and bit 2 a full rebind from
 * invalidateAll(). Mask 3 covers both.
 */
public final class VisibilityBinding extends RecyclerContainerBinding {
   /**
    * Two ids map to slots 1 and 2 of the three mapBindings fills; slot 0 is the root container.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131364452, 1);
      sViewsWithIds.put(2131361801, 2);
   }

   public VisibilityBinding(androidx.databinding.DataBindingComponent parent, View view) {
      this(parent, view, androidx.databinding.ViewDataBinding.mapBindings(parent, view, 3, null, sViewsWithIds));
   }

   // Receives the views mapped from the inflated layout by index.
   private VisibilityBinding(androidx.databinding.DataBindingComponent parent, View view, Object[] bindings) {
      super(parent, view, (RecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
      this.container.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets bit 2 so the first pass writes the visibility from mVisible as it stands.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean value = this.mVisible;
      long flags = dirtyFlags & 3L;
      int visibility = 0;
      if (flags != 0L) {
         if (flags != 0L) {
            // Bits 8 and 4 only record the branch taken; the later check uses mask 3.
            dirtyFlags |= value ? 8L : 4L;
         }

         // Example: setVisible(false) leaves dirtyFlags 1, 1 & 3 is nonzero and visibility becomes
         // 8 (GONE); setVisible(true) gives 0 (VISIBLE).
         if (!value) {
            visibility = 8;
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.container.setVisibility(visibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites pending bits with 2, which still passes the mask-3 check, so a pending bit 1
         // is not lost.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (41 == variableId) {
         // A null Boolean throws NullPointerException on unboxing.
         this.setVisible((Boolean) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setVisible(boolean visible) {
      this.mVisible = visible;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(41);
      this.requestRebind();
   }
}
