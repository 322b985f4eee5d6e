/*
 * Abstract binding base that holds the action bar's two checkboxes and three buttons, each fixed
 * once at construction, and lets callers reach firstButton under a second name through getNext.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  public ActionBarBinding(Object bindingComponent, View root,
      CheckBox firstCheckBox, CheckBox secondCheckBox, Button firstButton, Button secondButton,
      Button thirdButton) {
    // The 0 is the observable field count, so this base tracks no observable fields.
    super(bindingComponent, root, 0);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  /** The continue button, under the name the terms screen uses. */
  public Button getNext() { return firstButton; }
}
