/*
 * Keeps a layout's button and two text views as final fields fixed in the constructor. Three
 * getters return those same objects under other names, so either name reaches one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonsBinding extends androidx.databinding.ViewDataBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final TextView messageText;

  public ButtonsBinding(Object _bindingComponent, View _root, Button primaryButton,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /* The views under the names the day-trade (PDT) sheet uses. */
  public TextView getTxtDayTradeTitle() { return titleText; }

  public TextView getTxtPdt() { return messageText; }

  /**
   * Returns the primaryButton field itself rather than a new object.
   */
  public Button getBtnClose() { return primaryButton; }
}
