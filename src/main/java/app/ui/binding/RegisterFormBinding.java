/*
 * Base class holding the views of a registration form: eight text inputs, five input layouts, a
 * check box, a button, a progress bar and two text views. The constructor stores each view in a
 * final field in parameter order and declares no observed fields; no variables or binding logic
 * live here. The getters expose the same fields under the screen's names, and two of them return
 * one shared layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterFormBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatCheckBox checkBox;
   public final TextInputEditText firstInput;
   public final TextInputEditText secondInput;
   public final TextView errorText;
   public final TextInputEditText thirdInput;
   public final TextInputEditText fourthInput;
   public final TextInputLayout firstLayout;
   public final TextInputLayout secondLayout;
   public final TextInputLayout thirdLayout;
   public final TextInputLayout fourthLayout;
   public final TextInputLayout fifthLayout;
   public final TextInputEditText fifthInput;
   public final TextInputEditText sixthInput;
   public final TextInputEditText seventhInput;
   public final Button submitButton;
   public final TextView statusText;
   public final ProgressBar progressBar;
   public final TextInputEditText eighthInput;

   public RegisterFormBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox, TextInputEditText firstInput, TextInputEditText secondInput, TextView errorText, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput, Button submitButton, TextView statusText, ProgressBar progressBar, TextInputEditText eighthInput) {
      // The 0 is the number of local fields the runtime observes for this binding.
      super(bindingComponent, root, 0);
      this.checkBox = checkBox;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.errorText = errorText;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.fifthLayout = fifthLayout;
      this.fifthInput = fifthInput;
      this.sixthInput = sixthInput;
      this.seventhInput = seventhInput;
      this.submitButton = submitButton;
      this.statusText = statusText;
      this.progressBar = progressBar;
      this.eighthInput = eighthInput;
   }

   // The views under the names the registration screens use. The parameters come in the
   // alphabetical order of those names (day, email, error, etAmerican, firstName, ...).

   public AppCompatCheckBox getSwAmResident() { return checkBox; }

   /**
    * The date parts are firstInput for the day, seventhInput for the month and eighthInput for the
    * year. Their layouts are secondLayout, fourthLayout and fifthLayout.
    */
   public TextInputEditText getDay() { return firstInput; }

   /**
    * secondInput holds the email, with thirdLayout as its layout and progressBar exposed through
    * getPbEmail.
    */
   public TextInputEditText getEmail() { return secondInput; }

   public TextView getError() { return errorText; }

   public TextInputEditText getEtAmerican() { return thirdInput; }

   /**
    * The name parts are fourthInput for the first name, sixthInput for the middle name and
    * fifthInput for the last name, and none of them has a layout field.
    */
   public TextInputEditText getFirstName() { return fourthInput; }

   /**
    * Returns the same firstLayout instance as getTilSSN, so an error or hint set through either
    * name lands on one view.
    */
   public TextInputLayout getInputLayoutAmerican() { return firstLayout; }

   /** The layout of the social security number field (etAmerican). */
   public TextInputLayout getTilSSN() { return firstLayout; }

   public TextInputLayout getInputLayoutDay() { return secondLayout; }

   public TextInputLayout getInputLayoutEmail() { return thirdLayout; }

   public TextInputLayout getInputLayoutMonth() { return fourthLayout; }

   public TextInputLayout getInputLayoutYear() { return fifthLayout; }

   public TextInputEditText getLastName() { return fifthInput; }

   public TextInputEditText getMiddleName() { return sixthInput; }

   public TextInputEditText getMonth() { return seventhInput; }

   /**
    * submitButton is the only button, and statusText and errorText are the two text views exposed
    * beside it.
    */
   public Button getNext() { return submitButton; }

   public TextView getNotice() { return statusText; }

   public ProgressBar getPbEmail() { return progressBar; }

   public TextInputEditText getYear() { return eighthInput; }
}
