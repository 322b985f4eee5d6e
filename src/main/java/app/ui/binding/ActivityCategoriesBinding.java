/*
 * Binds a layout whose root is a LinearLayoutCompat holding a toolbar, two text views and a
 * RecyclerView, and takes no variables. The public constructor maps the root into a five-slot
 * array, placing views by id through VIEWS_BY_ID, and the private constructor hands slot 4 to the
 * parent as its list, then marks the binding dirty and requests a rebind. Each rebind pass only
 * clears mDirtyFlags, so hasPendingBindings() turns false after the first pass until
 * invalidateAll() runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.R;

public final class ActivityCategoriesBinding extends RecyclerBinding9 {
   /**
    * Maps a view id to its slot in the array filled by mapBindings; slot 0 is the root, so the
    * four entries fill slots 1 to 4.
    */
   public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_BY_ID.put(R.id.toolbar, 1);
      VIEWS_BY_ID.put(2131364487, 2);
      VIEWS_BY_ID.put(2131364402, 3);
      VIEWS_BY_ID.put(2131363973, 4);
   }

   public ActivityCategoriesBinding(DataBindingComponent bindingComponent, View root) {
      // The count of 5 must cover the highest slot used, 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
   }

   // Receives the views mapped from the layout, by binding index.
   private ActivityCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[4]);
      Toolbar toolbar = (Toolbar)bindings[1];
      TextView labelView = (TextView)bindings[3];
      TextView titleView = (TextView)bindings[2];
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 just marks a pass as pending; executeBindings() reads no bits.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, although no value is stored.
      return true;
   }
}
