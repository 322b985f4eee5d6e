/*
 * Binds a layout with two buttons inside a LinearLayout and three text views. The constructor maps
 * six views, passes the buttons and the container to the parent, clears the container's tag and
 * registers itself on the root. Nothing is bound, so the flags only show whether a pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * A layout with no variables. L only clears the bits, onFieldChange observes nothing, and o0 accepts every
 * id.
 */
public final class ToolbarBinding10 extends ButtonPairBinding4 {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 to 5 come from view ids, and slot 0 is the tagged root LinearLayout.
      VIEWS_WITH_IDS.put(2131364394, 1);
      VIEWS_WITH_IDS.put(R.id.currentJobMessageView, 2);
      VIEWS_WITH_IDS.put(2131364393, 3);
      VIEWS_WITH_IDS.put(2131362250, 4);
      VIEWS_WITH_IDS.put(2131362249, 5);
   }

   public ToolbarBinding10(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
   }

   private ToolbarBinding10(DataBindingComponent component, View view, Object[] bindings) {
      // The parent's first button argument is slot 5 and its second is slot 4; slot 0 becomes the
      // container.
      super(component, view, (Button) bindings[5], (Button) bindings[4], (LinearLayout) bindings[0]);
      TextView descriptionText = (TextView) bindings[3];
      TextView titleText = (TextView) bindings[1];
      TextView subtitleText = (TextView) bindings[2];
      // The container is the root view from slot 0, so this clears the layout tag that mapBindings
      // used on it.
      buttonContainer.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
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
         // Only bit 1 is set, and executeBindings clears it, so hasPendingBindings is true only
         // between these two calls.
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is reported as handled even though nothing is stored.
      return true;
   }
}
