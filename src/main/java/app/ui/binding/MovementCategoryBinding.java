/*
 * Abstract binding base for a movement category row; it holds the bound category and an expanded
 * flag, with no views and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.movement.Movement;

public abstract class MovementCategoryBinding extends ViewDataBinding {
   public Movement.Category category;
   public boolean expanded;

   public MovementCategoryBinding(View view, Object component) {
      super(component, view, 0);
   }
}
