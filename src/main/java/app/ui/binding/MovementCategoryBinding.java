package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.movement.Movement;

/**
 * Holds a movement category and an expanded flag. It declares no views.
 */
public abstract class MovementCategoryBinding extends j_2 {
   public Movement.Category category;
   public boolean expanded;

   public MovementCategoryBinding(View view, Object component) {
      super(view, 0, component);
   }
}
