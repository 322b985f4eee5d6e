/*
 * Holds a layout of a list with two text views and binds no data. The constructor maps four views
 * and passes the RecyclerView in slot 3 to the parent, keeping the text views in slots 1 and 2 as
 * locals. invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding12 extends RecyclerViewBinding3 {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131364513, 1);
      viewsWithIds.put(2131364515, 2);
      viewsWithIds.put(2131363992, 3);
   }

   public RecyclerListBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Four slots hold the root RelativeLayout at index 0 and three id-mapped views.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
   }

   private RecyclerListBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[3]);
      TextView firstTextView = (TextView)bindings[1];
      TextView secondTextView = (TextView)bindings[2];
      // invalidateAll overwrites this with 1 before the constructor returns.
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is reported as handled, and nothing is stored.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // The only work is marking the binding clean for hasPendingBindings.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
