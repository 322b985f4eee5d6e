package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class DialogTransferAddFavoriteBinding extends TwoTextBinding4 {
   /**
    * Its size of 6 matches the bindings array length passed to Y in the constructor.
    */
   public static final j_2.d_2 INCLUDES = new j_2.d_2(6);
   public static final SparseIntArray SPARSE_VIEWS;
   public long mDirtyFlags;
   public final ItemInfoBinding mboundView2;
   public final TextView textView;

   static {
      String[] layouts = {"item_transfer_accounticon"};
      // Slot 3 here must match the ItemInfoBinding cast in the constructor.
      INCLUDES.a(1, new int[]{3}, new int[]{2131558959}, layouts);
      SPARSE_VIEWS = new SparseIntArray();
      SPARSE_VIEWS.put(2131361813, 4);
      SPARSE_VIEWS.put(2131362370, 5);
   }

   public DialogTransferAddFavoriteBinding(e_2 bindingComponent, View root) {
      this(bindingComponent, root, j_2.Y(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
   }

   // Receives the views mapped from the layout, by binding index.
   private DialogTransferAddFavoriteBinding(e_2 bindingComponent, View root, Object[] bindings) {
      // Slots 4 and 5 are the two views mapped by id in SPARSE_VIEWS.
      super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[5]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      LinearLayout contentLayout = (LinearLayout)bindings[1];
      contentLayout.setTag(null);
      // Slot 3 holds a binding object rather than a view, so it is cast to ItemInfoBinding.
      ItemInfoBinding includedBinding = (ItemInfoBinding)bindings[3];
      this.mboundView2 = includedBinding;
      if (includedBinding != null) {
         includedBinding.u = this;
      }

      TextView nameView = (TextView)bindings[2];
      this.textView = nameView;
      nameView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.U();
   }

   @Override
   public final void L() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String first = this.firstText;
      String second = this.secondText;
      String third = this.thirdText;
      // Bits 1, 2 and 4 belong to firstText, secondText and thirdText; 8 is the full-rebind bit
      // from U().
      long firstChanged = 9L & dirtyFlags;
      long secondChanged = dirtyFlags & 10L;
      long thirdChanged = dirtyFlags & 12L;
      if (firstChanged != 0L) {
         // firstText feeds both the included subtitle and this binding's own textView.
         this.mboundView2.setSubtitle(first);
         BindingAdapters.setText(this.textView, first);
      }

      if (secondChanged != 0L) {
         this.mboundView2.setDescription(second);
      }

      if (thirdChanged != 0L) {
         this.mboundView2.setTitle(third);
      }

      // Runs on every pass, even when no bit here is dirty.
      this.mboundView2.M();
   }

   @Override
   public final boolean R() {
      // The lock is released before asking the included binding, so the two locks are never held
      // together.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Changes pending only in the included binding still count as pending here.
      if (this.mboundView2.R()) {
         return true;
      }

      return false;
   }

   @Override
   public final void U() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // Resets the included binding too, so both rebind fully on the next pass.
      this.mboundView2.U();
      this.g0();
   }

   @Override
   public final boolean c0(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean o0(int variableId, Object value) {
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
      this.thirdText = value;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.E(21);
      this.g0();
   }

   @Override
   public final void setSecond(String value) {
      this.firstText = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.E(184);
      this.g0();
   }

   @Override
   public final void setThird(String value) {
      this.secondText = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.E(207);
      this.g0();
   }
}
