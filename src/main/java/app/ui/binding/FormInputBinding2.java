/*
 * Abstract binding base for a form row holding a label, two edit fields and a button, leaving
 * variable handling and setActive to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding2
  extends ViewDataBinding
{
  public final Button actionButton;
  public final AppCompatEditText inputField;
  public final TextView labelText;
  public boolean mChanged;
  public final AppCompatEditText secondaryInput;
  
  /**
   * The views arrive in a different order from the field declarations: the button is the first
   * view argument and the text view the second.
   */
  public FormInputBinding2(View paramView, Button paramButton, TextView paramTextView, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, Object bindingComponent)
  {
    // Zero local fields: this base registers nothing to observe.
    super(bindingComponent, paramView, 0);
    this.labelText = paramTextView;
    this.inputField = paramAppCompatEditText1;
    this.actionButton = paramButton;
    this.secondaryInput = paramAppCompatEditText2;
  }
  
  public abstract void setActive(boolean paramBoolean);
}
