package app.ui.binding;

import android.view.View;

/**
 * Holds no views, and sNone is always 0. The constructor takes parent first, root second.
 */
public abstract class EmptyItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNone;

   static {
      sNone = 0;
   }

   public EmptyItemBinding(Object parent, View root) {
      super(parent, root, 0);
   }
}
