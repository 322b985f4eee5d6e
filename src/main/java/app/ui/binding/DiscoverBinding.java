/*
 * Declares the abstract base for a list-item binding that holds an avatar, two side layouts, a
 * nested two-text row binding, a toggle icon and toggle view, a nested RecyclerView and three text
 * views. It also holds the bound discover entry, a selection flag and a text. The constructor only
 * stores the views it is handed. A concrete subclass implements the three setters and decides
 * which fields they fill. The bound…() readers return the protected fields, not the public
 * m-prefixed ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Discover;

public abstract class DiscoverBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TwoTextBinding textRow;

  public final ImageView toggleIcon;

  public final AppCompatImageView toggleView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView valueView;

  public final TextView titleExpandView;

  /**
   * Public m-prefixed copies of the bound values; the bound…() readers below read the protected
   * fields instead.
   */
  public Discover mDiscover;

  public Boolean mSelected;

  public String mText;

  public DiscoverBinding(Object _bindingComponent, View _root,
      ImageView avatarView, LinearLayout leftLayout, LinearLayout rightLayout, TwoTextBinding textRow,
      ImageView toggleIcon, AppCompatImageView toggleView, RecyclerView recyclerView,
      TextView titleView, TextView valueView, TextView titleExpandView) {
    // The 1 is the local observable field count handed to ViewDataBinding, which sizes its table
    // of field listeners from it.
    super(_bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.textRow = textRow;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.titleExpandView = titleExpandView;
  }

  /**
   * Abstract, so the concrete binding chooses where the value is stored and which dirty bit it
   * marks.
   */
  public abstract void setDiscover(Discover Discover);

  public abstract void setSelected(Boolean Selected);

  public abstract void setText(String Text);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.Discover discover;
    protected Boolean flag;
    protected String text;
  // Read sides of the bound values, as the concrete binding keeps them.
  public com.zennetra.android_app.domain.entities.trading.Discover boundDiscover() { return discover; }
  public String boundText() { return text; }
  public Boolean boundFlag() { return flag; }
}
