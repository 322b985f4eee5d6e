/*
 * Binds a bottom-sheet layout of a label and two buttons to five variables: an enabled flag, three
 * strings and a click handler. Each setter stores its value, ORs its own bit into mDirtyFlags,
 * notifies its property id and requests a rebind, while invalidateAll() resets the flags to bit
 * 32. executeBindings() takes and clears the flags, applies only the views whose bits are set, and
 * attaches the click callbacks only on a bit-32 pass. Clicks on either button reach the same
 * handler through onClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import callback.OnClickCallback;

public final class DialogBottomSheetMultipleOptionBinding extends ButtonPairBinding5 implements OnClickCallback.Listener {
   /**
    * Click callbacks with source ids 1 and 2; executeBindings() attaches them to the first and
    * second button, and they report back through onClick.
    */
   public final OnClickCallback callback40;
   public final OnClickCallback callback41;
   public long mDirtyFlags;
   public final TextView textView;

   public DialogBottomSheetMultipleOptionBinding(DataBindingComponent bindingComponent, View root) {
      // With no id map, slots 0 to 3 hold the root, the label and the two buttons, as the casts in
      // the constructor below show.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   // Receives the views mapped from the layout, by binding index.
   private DialogBottomSheetMultipleOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[2], (Button)bindings[3]);
      this.mDirtyFlags = -1L;
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      TextView labelView = (TextView)bindings[1];
      this.textView = labelView;
      labelView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.callback41 = new OnClickCallback(this, 2);
      this.callback40 = new OnClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Routing as written: setLabel stores into hint, shown on the first button; setHint stores
      // into subtitle, shown on the second button; setSubtitle stores into label, shown in the
      // text view.
      Boolean enabledFlag = this.enabledFlag;
      String subtitle = this.subtitle;
      String hint = this.hint;
      String label = this.label;
      // Each mask is one variable bit plus 32, the bit invalidateAll() sets: 33 = 1|32, 34 = 2|32, 40 = 8|32,
      // 48 = 16|32.
      long enabledChanged = dirtyFlags & 33L;
      byte secondButtonVisibility;
      if (enabledChanged != 0L) {
         // safeUnbox turns a null flag into false, so a null value hides the second button with 8
         // (GONE), while true shows it with 0 (VISIBLE).
         boolean enabled = ViewDataBinding.safeUnbox(enabledFlag);
         if (enabledChanged != 0L) {
            long flags;
            if (enabled) {
               flags = 128L;
            } else {
               flags = 64L;
            }

            dirtyFlags |= flags;
         }

         byte visibility;
         if (enabled) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         secondButtonVisibility = visibility;
      } else {
         // With bits 1 and 32 both clear this 0 is never applied, because the setVisibility call
         // below checks the same mask.
         secondButtonVisibility = 0;
      }

      if ((dirtyFlags & 40L) != 0L) {
         BindingAdapters.setText(this.firstButton, hint);
      }

      // Listeners are attached only on the bit-32 pass; later handler changes need no rebind,
      // because onClick reads clickHandler at click time.
      if ((dirtyFlags & 32L) != 0L) {
         this.firstButton.setOnClickListener(this.callback40);
         this.secondButton.setOnClickListener(this.callback41);
      }

      if ((dirtyFlags & 34L) != 0L) {
         BindingAdapters.setText(this.secondButton, subtitle);
      }

      if ((dirtyFlags & 33L) != 0L) {
         this.secondButton.setVisibility(secondButtonVisibility);
      }

      if ((dirtyFlags & 48L) != 0L) {
         BindingAdapters.setText(this.textView, label);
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
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Ids 1 and 2 both forward to clickHandler, and a null handler makes the click do nothing;
      // any other id is ignored.
      if (sourceId != 1) {
         if (sourceId == 2) {
            View.OnClickListener handler = this.clickHandler;
            if (handler != null) {
               handler.onClick(view);
            }
         }
      } else {
         View.OnClickListener handler = this.clickHandler;
         if (handler != null) {
            handler.onClick(view);
         }
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each branch casts the value to its setter's type, so a value of the wrong type throws
      // ClassCastException; an unknown id returns false and stores nothing.
      if (231 == variableId) {
         this.setEnabledFlag((Boolean)value);
      } else if (214 == variableId) {
         this.setHint((String)value);
      } else if (47 == variableId) {
         this.setClickHandler((View.OnClickListener)value);
      } else if (31 == variableId) {
         this.setLabel((String)value);
      } else {
         if (278 != variableId) {
            return false;
         }

         this.setSubtitle((String)value);
      }

      return true;
   }

   @Override
   public final void setLabel(String value) {
      this.hint = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public final void setClickHandler(View.OnClickListener handler) {
      this.clickHandler = handler;
      synchronized(this) {
         // Bit 4 appears in none of the masks in executeBindings(), so a new handler changes no
         // view and takes effect only through onClick.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public final void setHint(String value) {
      this.subtitle = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(214);
      this.requestRebind();
   }

   @Override
   public final void setEnabledFlag(Boolean value) {
      this.enabledFlag = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(231);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String value) {
      this.label = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(278);
      this.requestRebind();
   }
}
