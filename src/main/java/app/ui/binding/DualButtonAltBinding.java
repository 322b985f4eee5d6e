/*
 * Holds the views of a two-button layout that has no bound variables. The constructor maps five
 * views: the root layout at slot 0, two text views at 1 and 2, and two buttons at 3 and 4. It
 * passes the buttons and the root layout to the parent and keeps the text views only in locals.
 * executeBindings just clears dirtyFlags, so the bit set by invalidateAll is all that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

public final class DualButtonAltBinding extends DualButtonBinding {
   /**
    * Maps view ids to slots 1 to 4 of the bindings array.
    */
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131364394, 1);
      viewsWithIds.put(R.id.currentJobMessageView, 2);
      viewsWithIds.put(2131362249, 3);
      viewsWithIds.put(2131362250, 4);
   }

   public DualButtonAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
   }

   private DualButtonAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3 and 4 are the two buttons, and slot 0 also becomes buttonsLayout.
      super(bindingComponent, root, (Button)bindings[3], (Button)bindings[4], (LinearLayout)bindings[0]);
      LinearLayout buttonsLayout = (LinearLayout)bindings[0];
      TextView firstTextView = (TextView)bindings[1];
      TextView secondTextView = (TextView)bindings[2];
      this.dirtyFlags = -1L;
      this.buttonsLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // With no variables, every id is reported as handled and nothing is stored.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to write, so the pass only acknowledges the pending bits.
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
