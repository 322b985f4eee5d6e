package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base that exposes only the RecyclerView and declares no variables.
 */
public abstract class FragmentCivilStatusBinding extends j_2 {
   public final RecyclerView recyclerView;

   public FragmentCivilStatusBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
