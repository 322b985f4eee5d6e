package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import adapters.BindingAdapters;

/**
 * Binds one label to titleView. Bit 1 marks a label change and bit 2 a full rebind from invalidateAll(). executeBindings()
 * acts when either bit is set (mask 3).
 */
public final class TextBinding2 extends LabelBinding2 {
   /**
    * Starts with every bit set, but invalidateAll() in the constructor narrows it to 2.
    */
   public long dirtyFlags = -1L;
   public final TextView titleView;

   public TextBinding2(androidx.databinding.DataBindingComponent parent, View view) {
      this(parent, view, androidx.databinding.ViewDataBinding.mapBindings(parent, view, 2, null, null));
   }

   // Receives the views mapped from the inflated layout by index.
   private TextBinding2(androidx.databinding.DataBindingComponent parent, View view, Object[] bindings) {
      super(parent, view, (LinearLayout) bindings[0]);
      this.container.setTag(null);
      this.titleView = (TextView) bindings[1];
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reads and clears the bits under one lock, so a change marked during the apply sets a fresh
      // bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String value = this.mLabel;
      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setText(this.titleView, value);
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
      // Only variable id 160 is handled; any other id returns false.
      if (160 == variableId) {
         this.setLabel((String) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setLabel(String label) {
      this.mLabel = label;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(160);
      this.requestRebind();
   }
}
