/*
 * Abstract base for a layout binding that keeps five views handed in by a subclass, two of them
 * text inputs of different types, and declares setters for an active flag and for label, text and
 * hint strings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.presentation.ui.syleno.configs.GoEditText;

public abstract class FragmentGetmoneyBinding extends ViewDataBinding {
   public final AppCompatButton button;
   public final TextInputEditText editText;
   public final GoEditText goEditText;
   public final ImageView imageView;
   /**
    * Plain public fields with no setter in this class; which of them the subclass setters fill is
    * left to the subclass.
    */
   public boolean isActive;
   public String str1;
   public String str2;
   public final TextView textView;

   public FragmentGetmoneyBinding(Object bindingComponent, View root, ImageView imageView, AppCompatButton button, TextInputEditText editText, GoEditText goEditText, TextView textView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.button = button;
      this.editText = editText;
      this.goEditText = goEditText;
      this.textView = textView;
   }

   public abstract void setActive(boolean active);

   public abstract void setLabelText(String labelText);

   public abstract void setText(String text);

    // Values as the layout binding keeps them.
    protected String hintText;
    protected String labelText;

    // Setters of the layout binding.
    public abstract void setHintText(String hintText);
}
