/*
 * Declares the typed views and bindable variables of a layout with a message text view and an
 * action button. Every setter is abstract, so a concrete binding decides what each one stores. The
 * values sit in two separate groups: the m-prefixed bindable fields and the protected fields that
 * the getters read. A getter therefore returns a value only once a subclass has stored it in the
 * protected field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button actionButton;

  @Bindable
  public String mPrimaryText;

  @Bindable
  public String mSecondaryText;

  @Bindable
  public String mLabel;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The parameters take the root first and the binding component last, the reverse of the order
   * the super constructor takes. The zero passed up registers no observable fields.
   */
  public ActionTextBinding(View _root, Button actionButton, TextView messageView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
    this.actionButton = actionButton;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setLabel(@Nullable String label);

    // Values as the layout binding keeps them.
    protected View.OnClickListener clickListener;
    protected String label;
    protected String primaryText;
    protected String secondaryText;

    // Setters of the layout binding.
    public abstract void setClickListener(View.OnClickListener listener);

    /* The bound values, read back under the names the balance sheet assigns them by. */
    public View.OnClickListener getClickListener() { return clickListener; }

    public String getLabel() { return label; }

    public String getPrimaryText() { return primaryText; }

    public String getSecondaryText() { return secondaryText; }
}
