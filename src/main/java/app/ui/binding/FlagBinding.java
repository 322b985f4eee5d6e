package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

public abstract class FlagBinding extends j_2 {

  /**
   * Plain public field: this class has no setter or dirty flag for it.
   */
  public boolean enabled;

  public FlagBinding(View view, Object object) {
    super(view, 0, object);
  }
}
