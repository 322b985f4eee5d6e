package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

public abstract class TwoTextBinding extends j_2 {

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Stores the given views as they are; nothing here checks them for null.
   */
  public TwoTextBinding(Object object, View view, TextView titleView, TextView subtitleView) {
    super(view, 0, object);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
