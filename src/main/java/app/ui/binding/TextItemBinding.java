/*
 * Wraps a layout of one text view inside a LinearLayout and binds nothing. The parent receives
 * only the component and root, and the text view in slot 1 is cast and kept in a local.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it without touching a
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.library.R;

public final class TextItemBinding extends PlainBinding {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131364536, 1);
   }

   public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Two slots hold the root LinearLayout at index 0 and the id-mapped text view at 1.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
   }

   private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // Fails with ClassCastException if the view in slot 1 is not an AppCompatTextView.
      AppCompatTextView titleText = (AppCompatTextView)bindings[1];
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is reported as handled without reading the value.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
         // Bit 1 is the only flag this class uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
