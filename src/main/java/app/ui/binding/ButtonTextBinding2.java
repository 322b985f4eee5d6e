/*
 * Gives typed access to a button and a message text view of one layout, with no bindable
 * variables, so all it does is store the two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageView;

  /**
   * The root comes before the views and the binding component comes last, the reverse of the super
   * constructor's order.
   */
  public ButtonTextBinding2(View _root, Button actionButton, TextView messageView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageView = messageView;
  }
}
