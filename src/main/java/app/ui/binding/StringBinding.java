/*
 * Abstract binding with one String variable, text, read by getText and set by subclasses through
 * setText; inflate builds it from the dialog_success layout with the default component.
 */
package app.ui.binding;

import android.view.View;

public abstract class StringBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNone;
   public String text;

   static {
      sNone = 0;
   }

   public StringBinding(View root, Object parent) {
      // 0 local fields: nothing is observed.
      super(parent, root, 0);
   }

   public abstract void setText(String text);

   public String getText() {
      return text;
   }

   public static StringBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
         boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.<StringBinding>inflateInternal(inflater,
            com.zennetra.android_app.R.layout.dialog_success, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
