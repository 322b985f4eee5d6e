/*
 * Binds one string to a single text view. setText stores the string and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings writes the text whenever either bit is set. The constructor maps
 * one view, clears its layout tag, registers itself on the root and requests the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class TitleTextBinding extends TextBinding3 {
   public final TextView titleText;
   public long mDirtyFlags = -1L;

   public TitleTextBinding(DataBindingComponent component, View view) {
      // One slot and no id map are needed, because the only view is the tagged root text view in
      // slot 0.
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private TitleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, component);
      titleText = (TextView) bindings[0];
      titleText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      String text = this.text;
      // Either the setText bit or the full-rebind bit is enough; with neither set, the view keeps
      // its text.
      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setText(titleText, text);
         // The bound string is also stored as the view's tag, so the last value can be read back
         // from the view; a null text leaves a null tag.
         titleText.setTag(text);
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
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 75 is the only variable accepted; every other id returns false.
      if (75 == variableId) {
         setText((String) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setText(String text) {
      this.text = text;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      // Notifies with the same id 75 that setVariable routes here, then schedules the pass.
      notifyPropertyChanged(75);
      requestRebind();
   }
}
