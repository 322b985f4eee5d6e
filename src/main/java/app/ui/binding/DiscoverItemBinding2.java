/*
 * Declares the views of a discover section card, including several lists, an empty-state binding
 * and a shimmer view, together with abstract setters for its title, texts, Discover entity and
 * search view model. Values live in two sets of fields: public m-prefixed ones, and protected ones
 * that the getters read so a screen can treat them as properties. setExpanded alone has a body,
 * and it forwards its value through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.trading.SearchCompaniesViewModel;

import com.zennetra.android_app.domain.entities.trading.Discover;

public abstract class DiscoverItemBinding2 extends androidx.databinding.ViewDataBinding {
  public final Button button;

  public final CardView cardview;

  public final ImageView changeImage;

  public final ImageView ievLayoutLogo;

  public final ImageView ievListEmpty1;

  public final ImageView ievListIcon;

  public final RecyclerView ievListLogo;

  public final RecyclerView listEmptyProgressContainer;

  public final RecyclerView rvMostPopular;

  public final RecyclerView shimmer2ListLayout;

  public final View shimmer2v;

  public final TextView tvEmptyListSubtitle;

  public final TextView tvEmptyListTitle;

  public final TextView tvLayoutTitle;

  public final TextView tvListEmptyTitle;

  /**
   * A nested binding object rather than a plain view; its own views are reached through it.
   */
  public final LottieLayoutBaseBinding viewEmpty;

  public String mButtonText;

  public Discover mDiscover;

  public SearchCompaniesViewModel mObservableViewModel;

  public String mTitle;

  public boolean mVisibility;

  public boolean mVisibility2;

  /**
   * Public and unprefixed, unlike the other bound values; setSubtitle is abstract, so whether it
   * writes this field depends on the concrete binding.
   */
  public String subtitle;

  public DiscoverItemBinding2(Object _bindingComponent, View _root, Button button,
      CardView cardview, ImageView changeImage, ImageView ievLayoutLogo, ImageView ievListEmpty1,
      ImageView ievListIcon, RecyclerView ievListLogo, RecyclerView listEmptyProgressContainer,
      RecyclerView rvMostPopular, RecyclerView shimmer2ListLayout, View shimmer2v,
      TextView tvEmptyListSubtitle, TextView tvEmptyListTitle, TextView tvLayoutTitle,
      TextView tvListEmptyTitle, LottieLayoutBaseBinding viewEmpty) {
    // The last argument is the count of observed fields that ViewDataBinding tracks; this base
    // asks for one slot, where the other abstract bases in this package pass zero.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.cardview = cardview;
    this.changeImage = changeImage;
    this.ievLayoutLogo = ievLayoutLogo;
    this.ievListEmpty1 = ievListEmpty1;
    this.ievListIcon = ievListIcon;
    this.ievListLogo = ievListLogo;
    this.listEmptyProgressContainer = listEmptyProgressContainer;
    this.rvMostPopular = rvMostPopular;
    this.shimmer2ListLayout = shimmer2ListLayout;
    this.shimmer2v = shimmer2v;
    this.tvEmptyListSubtitle = tvEmptyListSubtitle;
    this.tvEmptyListTitle = tvEmptyListTitle;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvListEmptyTitle = tvListEmptyTitle;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setButtonText(String buttonText);

  public abstract void setDiscover(Discover discover);

  public abstract void setObservableViewModel(SearchCompaniesViewModel observableViewModel);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setVisibility(boolean visibility);

    // Values as the layout binding keeps them.
    protected String actionText;
    protected com.zennetra.android_app.domain.entities.trading.Discover discover;
    protected Boolean expanded;
    protected boolean selected;
    protected String title;
    protected app.viewmodel.trading.SearchCompaniesViewModel viewModel;

    // Setters of the layout binding.
    public abstract void setViewModel(SearchCompaniesViewModel viewModel);
    public abstract void setSelected(boolean selected);
    public abstract void setActionText(String actionText);
    // Read sides of the layout values, so the screen reads and writes them as properties.
    public SearchCompaniesViewModel getViewModel() { return viewModel; }
    public String getTitle() { return title; }
    /**
     * Boxed, so it returns null until expanded is assigned.
     */
    public Boolean getExpanded() { return expanded; }
    public String getActionText() { return actionText; }
    public com.zennetra.android_app.domain.entities.trading.Discover getDiscover() { return discover; }

    /** The header's expanded state; the concrete binding takes it as variable 111. */
    public void setExpanded(Boolean expanded) { setVariable(111, expanded); }
}
