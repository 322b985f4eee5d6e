/*
 * Abstract binding base holding an action button and a title text view; the constructor only
 * stores the two views and registers no observed fields for the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTitleTextBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView titleText;

   public ActionTitleTextBinding(View view, Button actionButton, TextView titleText, Object component) {
      super(component, view, 0);
      this.actionButton = actionButton;
      this.titleText = titleText;
   }
}
