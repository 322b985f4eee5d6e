/*
 * Abstract data binding for a boost item: it holds the item's button and layout views, the bound
 * boost and a selected flag, and leaves setBoost and setActive to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.zennetra.android_app.domain.entities.boost.Boost;

public abstract class BoostBinding extends androidx.databinding.ViewDataBinding {
   public Boost boost;
   public final AppCompatButton button;
   public final LinearLayout layout;
   public boolean selected;

   public BoostBinding(Object parent, View root, AppCompatButton button, LinearLayout layout) {
      super(parent, root, 0);
      this.button = button;
      this.layout = layout;
   }

   public abstract void setBoost(Boost boost);

   public abstract void setActive(boolean active);

   /**
    * Reads selected directly; whether setActive writes it is up to the subclass.
    */
   public boolean getActive() {
      return selected;
   }
}
