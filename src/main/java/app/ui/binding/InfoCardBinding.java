package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.zennetra.android_app.domain.entities.inside.InfoCard;

/**
 * Abstract binding for an info card. mClickListener has no setter here; only setInfoCard is
 * declared.
 */
public abstract class InfoCardBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconImage;

  public View.OnClickListener mClickListener;

  public InfoCard mInfoCard;

  public InfoCardBinding(Object _bindingComponent, View _root, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }

  public abstract void setInfoCard(InfoCard infoCard);

    // Values as the layout binding keeps them.
    protected android.view.View.OnClickListener clickListener;
    protected com.zennetra.android_app.domain.entities.inside.InfoCard infoCard;
}
