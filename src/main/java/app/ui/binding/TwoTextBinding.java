package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Stores the given views as they are; nothing here checks them for null.
   */
  public TwoTextBinding(Object object, View view, TextView titleView, TextView subtitleView) {
    super(object, view, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /** The first line, under the name the disclaimer block reads it by. */
  public TextView getTitleDisclaimer() {
    return titleView;
  }

  /** The second line, under the name the disclaimer block reads it by. */
  public TextView getSubtitleDisclaimer() {
    return subtitleView;
  }
  /** The second line, under the name the disclaimer footer reads it by. */
  public TextView getFooterText() {
    return subtitleView;
  }
}
