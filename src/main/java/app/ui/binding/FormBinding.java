/*
 * Declares the abstract base binding for a registration password form. It holds three text inputs,
 * their three layouts, an agreement check box, a register button and a view model. The constructor
 * stores the views and reserves 11 observable local-field slots in ViewDataBinding. A concrete
 * subclass implements setViewModel. The getters expose the same views under a second set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import registry.RegistryPasswordViewModel;

public abstract class FormBinding extends ViewDataBinding {
  public final CheckBox agreeCheckBox;

  public final TextInputEditText emailEdit;

  public final TextInputEditText repeatEdit;

  public final TextInputLayout repeatLayout;

  public final TextInputLayout layoutEdit;

  public final TextInputLayout passwordLayout;

  public final Button registerButton;

  public final TextInputEditText textEdit;

  public RegistryPasswordViewModel mViewModel;

  public FormBinding(Object _bindingComponent, View _root,
      CheckBox agreeCheckBox, TextInputEditText emailEdit, TextInputEditText repeatEdit,
      TextInputLayout repeatLayout, TextInputLayout layoutEdit, TextInputLayout passwordLayout,
      Button registerButton, TextInputEditText textEdit) {
    // 11 is the local observable field count passed to ViewDataBinding.
    super(_bindingComponent, _root, 11);
    this.agreeCheckBox = agreeCheckBox;
    this.emailEdit = emailEdit;
    this.repeatEdit = repeatEdit;
    this.repeatLayout = repeatLayout;
    this.layoutEdit = layoutEdit;
    this.passwordLayout = passwordLayout;
    this.registerButton = registerButton;
    this.textEdit = textEdit;
  }

  public abstract void setViewModel(RegistryPasswordViewModel ViewModel);

    // Values as the layout binding keeps them.
    protected registry.RegistryPasswordViewModel viewModel;

  // The views under the names the registry password screen uses; the parameters come in the
  // alphabetical order of those names.

  public CheckBox getCbFlinkTerms() { return agreeCheckBox; }

  /**
   * Returns emailEdit: the confirm-email name maps to the second constructor view, while getEmail
   * below maps to the third, repeatEdit.
   */
  public TextInputEditText getConfirmEmail() { return emailEdit; }

  public TextInputEditText getEmail() { return repeatEdit; }

  /**
   * Returns repeatLayout, the fourth constructor view; getInputLayoutEmail returns layoutEdit, the
   * fifth.
   */
  public TextInputLayout getInputLayoutConfirmEmail() { return repeatLayout; }

  public TextInputLayout getInputLayoutEmail() { return layoutEdit; }

  public TextInputLayout getInputLayoutPassword() { return passwordLayout; }

  /**
   * Returns registerButton under the name next.
   */
  public Button getNext() { return registerButton; }

  public TextInputEditText getPassword() { return textEdit; }

  /** Read side of setViewModel. */
  public RegistryPasswordViewModel getViewModel() { return mViewModel; }
}
