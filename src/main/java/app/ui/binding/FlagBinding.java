/*
 * Abstract binding with no view fields and one boolean flag. Its constructor takes the view first
 * and passes the component first to super.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

  public boolean enabled;

  public FlagBinding(View view, Object object) {
    super(object, view, 0);
  }
}
