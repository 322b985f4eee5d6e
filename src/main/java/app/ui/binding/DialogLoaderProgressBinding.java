/*
 * Binds a loading-dialog layout that shows one message text. setText or variable id 179 stores the
 * string, ORs bit 1 into mDirtyFlags and requests a rebind; invalidateAll() replaces the flags
 * with bit 2. When either bit is set, executeBindings() writes the stored text to the message
 * view, or a string resource when the stored text is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class DialogLoaderProgressBinding extends SingleTextBinding2 {
   public long mDirtyFlags;
   public final AppCompatTextView textView;

   public DialogLoaderProgressBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   // Receives the views mapped from the layout, by binding index.
   private DialogLoaderProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      // invalidateAll() below replaces this -1 with 2, so the first pass runs on bit 2 and still
      // sets the text.
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      AppCompatTextView messageView = (AppCompatTextView)bindings[1];
      this.textView = messageView;
      messageView.setTag(null);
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

      String message = this.mText;
      long textChanged = dirtyFlags & 3L;
      boolean hasText = false;
      // Only null counts as missing text; any other string is shown exactly as stored.
      if (textChanged != 0L) {
         if (message != null) {
            hasText = true;
         }

         if (textChanged != 0L) {
            long flags;
            if (hasText) {
               flags = 8L;
            } else {
               flags = 4L;
            }

            dirtyFlags |= flags;
         }
      }

      long changed = dirtyFlags & 3L;
      if (changed != 0L) {
         if (!hasText) {
            // Without a text the default string resource is shown.
            message = this.textView.getResources().getString(2132017199);
         }
      } else {
         // When neither bit is set the message is dropped and the view below is left untouched.
         message = null;
      }

      if (changed != 0L) {
         // Runs under the same mask as the branch above, so message here is always either the
         // stored text or the resource string.
         BindingAdapters.setText(this.textView, message);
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
      if (179 == variableId) {
         // A null value is accepted and leads executeBindings() to show the default resource string.
         this.setText((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setText(String value) {
      this.mText = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(179);
      this.requestRebind();
   }
}
