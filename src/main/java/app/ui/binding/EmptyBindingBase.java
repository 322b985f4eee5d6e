/*
 * Abstract binding with no bound views; its constructor takes root before parent.
 */
package app.ui.binding;

import android.view.View;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {
   public EmptyBindingBase(View root, Object parent) {
      super(parent, root, 0);
   }
}
