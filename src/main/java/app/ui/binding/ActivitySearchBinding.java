/*
 * Binds a search screen layout where one boolean, set through setSearchEnabled or variable id 306,
 * swaps which of a text view and the list is visible. Setting the value ORs bit 1 into mDirtyFlags
 * and requests a rebind, while invalidateAll() replaces the flags with bit 2. executeBindings()
 * takes and clears the flags under the lock, then updates both views when either bit is present,
 * so a pass with neither bit leaves the views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.R;

public final class ActivitySearchBinding extends SearchListBinding6 {
   public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
   public long mDirtyFlags;
   /**
    * The text view from slot 2, whose visibility is always the opposite of the list's.
    */
   public final TextView textView;

   static {
      VIEWS_BY_ID.put(R.id.toolbar, 3);
      VIEWS_BY_ID.put(2131364016, 4);
   }

   public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
   }

   // Receives the views mapped from the layout, by binding index.
   private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[1], (EditText)bindings[4]);
      Toolbar toolbar = (Toolbar)bindings[3];
      // All bits are set, so the first executeBindings() pass applies every view.
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      TextView emptyTextView = (TextView)bindings[2];
      this.textView = emptyTextView;
      emptyTextView.setTag(null);
      this.list.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // invalidateAll() overwrites the -1 set above with 2, so the first pass runs with bit 2
      // only, which still redoes both visibilities.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the flags in one synchronized block means a setter running during
         // the pass sets a fresh bit and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Copied once so both visibilities come from the same value even if setSearchEnabled runs
      // during the pass.
      boolean enabled = this.enabled;
      // Bit 1 is set by setSearchEnabled and bit 2 by invalidateAll(); either one triggers the visibility
      // update.
      long changed = dirtyFlags & 3L;
      int textVisibility = 0;
      int listVisibility = 0;
      if (changed != 0L) {
         if (changed != 0L) {
            long flags;
            if (enabled) {
               flags = dirtyFlags | 8L;
            } else {
               flags = dirtyFlags | 4L;
            }

            long extraFlags;
            if (enabled) {
               extraFlags = 32L;
            } else {
               extraFlags = 16L;
            }

            dirtyFlags = flags | extraFlags;
         }

         // The text is hidden while searching is enabled; the list is shown only then.
         byte textValue;
         if (enabled) {
            textValue = 8;
         } else {
            textValue = 0;
         }

         if (enabled) {
            listVisibility = 0;
         } else {
            listVisibility = 4;
         }

         // The values are View constants: enabled gives the text 8 (GONE) and the list 0
         // (VISIBLE); disabled gives the text 0 (VISIBLE) and the list 4 (INVISIBLE), so the list
         // keeps its space in the layout.
         textVisibility = textValue;
      }

      // Same mask as the branch above, so the visibilities applied here are always the ones just
      // computed, never the zero defaults.
      if ((dirtyFlags & 3L) != 0L) {
         this.textView.setVisibility(textVisibility);
         this.list.setVisibility(listVisibility);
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
         // The flags are assigned rather than ORed; bit 2 alone is enough for executeBindings() to redo both
         // visibilities.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // The value is cast to Boolean and unboxed for setSearchEnabled, so a null value throws
      // NullPointerException and a non-Boolean throws ClassCastException.
      if (306 == variableId) {
         this.setSearchEnabled((Boolean)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setSearchEnabled(boolean enabled) {
      this.enabled = enabled;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Id 306 matches the one setVariable accepts, so observers of that property hear of the
      // change.
      this.notifyPropertyChanged(306);
      this.requestRebind();
   }
}
