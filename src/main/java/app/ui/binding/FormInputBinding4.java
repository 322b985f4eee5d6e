/*
 * Abstract binding base for a two-field form: each TextInputEditText has its TextInputLayout, and
 * both sit in a container with a submit button. The constructor only stores the views and observes
 * no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding4 extends ViewDataBinding {
   public final TextInputEditText firstInput;
   public final TextInputEditText secondInput;
   public final LinearLayout formLayout;
   public final TextInputLayout firstLayout;
   public final TextInputLayout secondLayout;
   public final AppCompatButton submitButton;

   /**
    * The inputs come before the submit button and their layouts come after it, so a subclass
    * passes its views in that order.
    */
   public FormInputBinding4(Object component, View view, LinearLayout formLayout, TextInputEditText firstInput, TextInputEditText secondInput, AppCompatButton submitButton, TextInputLayout firstLayout, TextInputLayout secondLayout) {
      super(component, view, 0);
      this.formLayout = formLayout;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.submitButton = submitButton;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
   }
}
