/*
 * Abstract binding base for a form with eight text inputs, a submit button and their container
 * layout. The constructor only stores each view it is given and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding7 extends ViewDataBinding {
   public final TextInputEditText eighthInput;
   public final LinearLayout containerLayout;
   public final TextInputEditText fifthInput;
   public final TextInputEditText firstInput;
   public final TextInputEditText fourthInput;
   public final TextInputEditText secondInput;
   public final AppCompatButton submitButton;
   public final TextInputEditText seventhInput;
   public final TextInputEditText sixthInput;
   public final TextInputEditText thirdInput;

   /**
    * The parameter order differs from the field order. The container and button come first, then
    * the inputs from first to eighth, so a subclass must pass its views in this order.
    */
   public AddressFormBinding7(Object component, View view, LinearLayout containerLayout, AppCompatButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput, TextInputEditText eighthInput) {
      super(component, view, 0);
      this.containerLayout = containerLayout;
      this.submitButton = submitButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
      this.seventhInput = seventhInput;
      this.eighthInput = eighthInput;
   }
}
