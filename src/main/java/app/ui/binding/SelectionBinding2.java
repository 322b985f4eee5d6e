/*
 * Abstract binding base that holds one action button, fixed at construction, plus public selected
 * and position fields and abstract setters for both values; it declares no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionBinding2 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  @NonNull
  public final Button actionButton;
  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean selected;
  public int position;
  public SelectionBinding2(Object bindingComponent, View root, Button actionButton) {
    super(bindingComponent, root, DEFAULT_FLAGS);
    this.actionButton = actionButton;
  }

  public abstract void setSelected(@Nullable Boolean value);

  public abstract void setPosition(int value);
}
