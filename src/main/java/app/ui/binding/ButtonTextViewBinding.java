/*
 * Abstract binding that holds a button and an AppCompat text view, with a label field that
 * concrete bindings fill through setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextViewBinding extends  ViewDataBinding {

  public final AppCompatTextView textView;

  public final Button button;

  public ButtonTextViewBinding(Object bindingComponent, View root, Button button,
      AppCompatTextView textView) {
    // The 0 passed here tells ViewDataBinding that there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.button = button;
    this.textView = textView;
  }

  public String label;

  public abstract void setLabel(String label);
}
