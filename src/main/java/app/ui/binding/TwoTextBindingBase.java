/*
 * Abstract binding for a layout with a label and a value text view, both fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase extends androidx.databinding.ViewDataBinding {
   public final TextView label;
   public final TextView value;

   public TwoTextBindingBase(Object parent, View root, TextView label, TextView value) {
      super(parent, root, 0);
      this.label = label;
      this.value = value;
   }
}
