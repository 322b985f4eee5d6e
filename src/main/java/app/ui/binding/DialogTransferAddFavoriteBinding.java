/*
 * Binds a dialog layout with a name text view and an included item layout bound by
 * ItemInfoBinding, fed by three strings. Each setter stores its string, ORs one bit into
 * mDirtyFlags and requests a rebind, while invalidateAll() sets bit 8 and also invalidates the
 * included binding. executeBindings() pushes each changed string into the included binding, with
 * one of them also going to the name view, then always runs the included binding's own pass.
 * Pending work in either binding makes hasPendingBindings() true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class DialogTransferAddFavoriteBinding extends TwoTextBinding4 {
   /**
    * Its size of 6 matches the bindings array length passed to mapBindings in the constructor.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray SPARSE_VIEWS;
   public long mDirtyFlags;
   public final ItemInfoBinding mboundView2;
   public final TextView textView;

   static {
      String[] layouts = {"item_transfer_accounticon"};
      // The layout included inside slot 1 is bound into slot 3, which the constructor reads as the
      // ItemInfoBinding.
      INCLUDES.setIncludes(1, layouts, new int[]{3}, new int[]{2131558959});
      SPARSE_VIEWS = new SparseIntArray();
      SPARSE_VIEWS.put(2131361813, 4);
      SPARSE_VIEWS.put(R.id.doneButton, 5);
   }

   public DialogTransferAddFavoriteBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
   }

   // Receives the views mapped from the layout, by binding index.
   private DialogTransferAddFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 4 and 5 are the views found by id through SPARSE_VIEWS, and they go to the parent
      // class.
      super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[5]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      LinearLayout contentLayout = (LinearLayout)bindings[1];
      contentLayout.setTag(null);
      ItemInfoBinding includedBinding = (ItemInfoBinding)bindings[3];
      this.mboundView2 = includedBinding;
      if (includedBinding != null) {
         // Registering the included binding as contained makes its rebind requests pass up to this
         // binding.
         setContainedBinding(includedBinding);
      }

      TextView nameView = (TextView)bindings[2];
      this.textView = nameView;
      nameView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String first = this.mFirstText;
      String second = this.mSecondText;
      String third = this.mThirdText;
      // Bits 1, 2 and 4 belong to firstText, secondText and thirdText; 8 is the full-rebind bit
      // from invalidateAll().
      long firstChanged = 9L & dirtyFlags;
      long secondChanged = dirtyFlags & 10L;
      long thirdChanged = dirtyFlags & 12L;
      // Routing as written: setSecond fills mFirstText (bit 1), shown as the included subtitle and
      // in the name view; setThird fills mSecondText (bit 2), the included description; setFirst
      // fills mThirdText (bit 4), the included title.
      if (firstChanged != 0L) {
         this.mboundView2.setSubtitle(first);
         BindingAdapters.setText(this.textView, first);
      }

      if (secondChanged != 0L) {
         this.mboundView2.setDescription(second);
      }

      if (thirdChanged != 0L) {
         this.mboundView2.setTitle(third);
      }

      // Runs on every pass, even when none of this binding's bits were set, so changes queued in
      // the included binding are applied here too.
      executeBindingsOn(this.mboundView2);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checked after leaving the lock, so the included binding's own lock is never taken while
      // this one is held.
      if (this.mboundView2.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // Invalidating the included binding as well makes all of its views refresh on the next pass.
      this.mboundView2.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 184 goes to setSecond, 207 to setThird and 21 to setFirst; any other id returns false
      // and stores nothing.
      if (184 == variableId) {
         this.setSecond((String)value);
      } else if (207 == variableId) {
         this.setThird((String)value);
      } else {
         if (21 != variableId) {
            return false;
         }

         this.setFirst((String)value);
      }

      return true;
   }

   @Override
   public final void setFirst(String value) {
      this.mThirdText = value;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public final void setSecond(String value) {
      this.mFirstText = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(184);
      this.requestRebind();
   }

   @Override
   public final void setThird(String value) {
      this.mSecondText = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(207);
      this.requestRebind();
   }
}
