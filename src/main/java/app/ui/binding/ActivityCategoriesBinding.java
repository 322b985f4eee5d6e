package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.R;

public final class ActivityCategoriesBinding extends RecyclerBinding9 {
   /**
    * Maps four ids to slots 1–4; slot 0 is the root LinearLayoutCompat. Slot 4 is the only view
    * passed to the superclass.
    */
   public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_BY_ID.put(R.id.toolbar, 1);
      VIEWS_BY_ID.put(2131364487, 2);
      VIEWS_BY_ID.put(2131364402, 3);
      VIEWS_BY_ID.put(2131363973, 4);
   }

   public ActivityCategoriesBinding(e_2 bindingComponent, View root) {
      this(bindingComponent, root, j_2.Y(bindingComponent, root, 5, null, VIEWS_BY_ID));
   }

   // Receives the views mapped from the layout, by binding index.
   private ActivityCategoriesBinding(e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[4]);
      Toolbar toolbar = (Toolbar)bindings[1];
      TextView labelView = (TextView)bindings[3];
      TextView titleView = (TextView)bindings[2];
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.U();
   }

   @Override
   public final void L() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean R() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void U() {
      synchronized(this) {
         // Bit 1 just marks a pass as pending; L() reads no bits.
         this.mDirtyFlags = 1L;
      }

      this.g0();
   }

   @Override
   public final boolean c0(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean o0(int variableId, Object value) {
      return true;
   }
}
