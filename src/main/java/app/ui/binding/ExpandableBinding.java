/*
 * Binds a screen whose recycler list and message text swap visibility on one boolean, visible.
 * setVisible sets dirty bit 4 and requests a rebind; executeBindings later takes and clears the
 * dirty flags under the lock and sets both visibilities in one step. The other variables
 * setVariable accepts are cast and then dropped, so they never reach the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.SearchMovementsCbViewModel;

import com.zennetra.android_app.domain.entities.Period;

import io.intercom.android.R;

/**
 * Switches between list and message. When visible is true, the message shows and the list is
 * hidden; when false, the reverse. Bit 4 marks a visible change and bit 16 a full rebind from invalidateAll().
 * Mask 0x14 covers both.
 */
public final class ExpandableBinding extends RecyclerListBinding9 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 (every bit set), but the constructor's invalidateAll() overwrites it with 16
    * before any pass runs.
    */
   public long dirtyFlags = -1L;

   static {
      // Fills slots 3 to 8 of the nine mapBindings is asked for. The list and message come from slots 1 and
      // 2.
      sViewsWithIds.put(2131363942, 3);
      sViewsWithIds.put(R.id.toolbar, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(2131362681, 6);
      sViewsWithIds.put(2131362471, 7);
      sViewsWithIds.put(2131364579, 8);
   }

   /** The message text of this layout, which the base holds as titleText. */
   public final TextView message;

   public ExpandableBinding(androidx.databinding.DataBindingComponent parent, View view) {
      // Asks mapBindings for nine slots; slot 0 is the root ConstraintLayout.
      this(parent, view, androidx.databinding.ViewDataBinding.mapBindings(parent, view, 9, null, sViewsWithIds));
   }

   // Receives the views mapped from the inflated layout by index.
   private ExpandableBinding(androidx.databinding.DataBindingComponent parent, View view, Object[] bindings) {
      // Slot 1 is the list and slot 2 the message; slots 6, 7 and 8 are views mapped by id.
      super(parent, view, (ImageView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[1],
            (TextView) bindings[2], (TextView) bindings[8]);
      this.message = this.titleText;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.list.setTag(null);
      this.message.setTag(null);
      // Tags the root with this binding so a later lookup on the view returns this object instead
      // of binding it again.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the flags to 16 so the first pass applies both visibilities.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean value = this.visible;
      // Example: after only setVisible(true), dirtyFlags is 4 and 4 & 0x14 = 4, so the branch runs
      // with value true, giving message 0 (VISIBLE) and list 8 (GONE).
      long flags = dirtyFlags & 0x14L;
      int listVisibility = 0;
      int messageVisibility;
      if (flags != 0L) {
         if (flags != 0L) {
            if (value) {
               // The bits ORed here (0x40 with 0x100, or 0x20 with 0x80) only record which branch
               // was taken; nothing below tests them.
               dirtyFlags |= 0x40L | 256L;
            } else {
               dirtyFlags |= 0x20L | 128L;
            }
         }

         messageVisibility = value ? 0 : 8;
         if (value) {
            listVisibility = 8;
         }
      } else {
         // With neither bit set the views are not touched below, so these defaults are never
         // applied.
         messageVisibility = 0;
      }

      if ((dirtyFlags & 0x14L) != 0L) {
         this.list.setVisibility(listVisibility);
         this.message.setVisibility(messageVisibility);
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
         // Replaces the flags rather than ORing; a pending bit 4 is dropped, which loses nothing
         // because bit 16 also makes the next pass read visible.
         this.dirtyFlags = 16L;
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
      // Only id 134 changes state; ids 201, 200 and 301 return true but their values are
      // discarded.
      if (201 == variableId) {
         View.OnClickListener listener = (View.OnClickListener) variable;
      } else if (200 == variableId) {
         Period period = (Period) variable;
      } else if (134 == variableId) {
         // Unboxing a null Boolean here throws NullPointerException.
         this.setVisible((Boolean) variable);
      } else if (301 == variableId) {
         SearchMovementsCbViewModel viewModel = (SearchMovementsCbViewModel) variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setVisible(boolean visible) {
      this.visible = visible;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      // Notifies observers of property 134 before the rebind is scheduled.
      this.notifyPropertyChanged(134);
      this.requestRebind();
   }
}
