package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Discover;

public abstract class DiscoverBinding3 extends  ViewDataBinding {

  public final AppCompatImageView thumbnail;

  public final TextView volumeView;

  public final TextView priceView;

  public final TextView changeView;

  public final TextView countView;

  public final TwoTextBinding header;

  public final RecyclerView list;

  /**
   * Parameter order is header, thumbnail, list, price, change, volume, count. This differs from
   * the field order, and callers must match it.
   */
  public DiscoverBinding3(Object bindingComponent, View root, TwoTextBinding header,
      AppCompatImageView thumbnail, RecyclerView list, TextView priceView, TextView changeView,
      TextView volumeView, TextView countView) {
    // Passes 1 to ViewDataBinding where the other abstract bindings here pass 0.
    super(bindingComponent, root, 1);
    this.header = header;
    this.thumbnail = thumbnail;
    this.list = list;
    this.priceView = priceView;
    this.changeView = changeView;
    this.volumeView = volumeView;
    this.countView = countView;
  }

  public String title;

  public abstract void setTitle(String title);
  public String subtitle;

  public abstract void setSubtitle(String subtitle);
  public Discover discover;

  public abstract void setDiscover(Discover discover);

  public abstract void setViewState();

  /** The view model of the popular-companies screen, set by the screen. */
  public app.viewmodel.trading.DiscoverViewModel mainViewModel;

  /** The title block above the list, under the name the screen reads it by. */
  public TwoTextBinding getContainerDisclaimer() {
    return header;
  }
}
