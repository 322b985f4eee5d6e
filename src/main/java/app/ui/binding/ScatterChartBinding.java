/*
 * Maps a scrolling screen into the parent's fields: an image, three text views, a scatter chart
 * and a list. It binds no data. The seven-slot array has the scroll view at 0 and the id-mapped
 * views at 1 to 6. dirtyFlags only tracks the invalidateAll bit between the constructor and the
 * first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.ScatterChart;

public final class ScatterChartBinding extends MultiViewBaseBinding {
   /**
    * Maps six view ids to slots 1 to 6 of the bindings array.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131362344, 1);
      viewsWithIds.put(2131364381, 2);
      viewsWithIds.put(2131364397, 3);
      viewsWithIds.put(2131362432, 4);
      viewsWithIds.put(2131363996, 5);
      viewsWithIds.put(2131362349, 6);
   }

   public ScatterChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
   }

   private ScatterChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent's order differs from slot order: 1, 6, 4, 5, 2, 3. The image is at slot 1, the
      // chart at 4 and the list at 5.
      super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[6], (ScatterChart)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      ((NestedScrollView)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every id is reported as handled, since there are no variables to store.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No view is written, so the pass only resets the flags.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag used; setting it makes hasPendingBindings true until the next
         // pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
