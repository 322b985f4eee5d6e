/*
 * Abstract binding with no bound views or variables, reached through the static inflate that uses
 * the app's default data binding component.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class EmptyItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNone;

   static {
      sNone = 0;
   }

   /**
    * Passes 0 local fields, since this binding observes no LiveData or observable.
    */
   public EmptyItemBinding(Object parent, View root) {
      super(parent, root, 0);
   }

    /** Inflates the dialog_loader_abc_progress layout, whose binding is this class. */
    public static EmptyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_loader_abc_progress, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
