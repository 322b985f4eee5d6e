/*
 * Abstract binding holding one text input and its submit button, both handed up once by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class EditBindingBase2 extends androidx.databinding.ViewDataBinding {
   public final EditText input;
   public final Button submitButton;

   public EditBindingBase2(Object parent, View root, EditText input, Button submitButton) {
      super(parent, root, 0);
      this.input = input;
      this.submitButton = submitButton;
   }
}
