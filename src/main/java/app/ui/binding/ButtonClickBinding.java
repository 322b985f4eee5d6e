/*
 * Holds the single button of a clickable layout and its bindable click listener. Both setListener
 * and setClickListener are abstract, and the listener is kept in two separate fields, mListener
 * and clickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonClickBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The final zero tells ViewDataBinding that this binding registers no observable fields.
   */
  public ButtonClickBinding(Object _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

    // Values as the layout binding keeps them.
    protected View.OnClickListener clickListener;

    // Setters of the layout binding.
    public abstract void setClickListener(View.OnClickListener listener);
}
