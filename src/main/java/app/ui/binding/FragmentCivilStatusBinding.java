/*
 * Abstract base for a layout binding that keeps a single RecyclerView handed in by a subclass and
 * tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCivilStatusBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public FragmentCivilStatusBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }
}
