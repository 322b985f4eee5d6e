/*
 * Declares a metrics layout, a text view inside a container, with abstract setters for open, high,
 * low, close, volume, colour, icon and label. Protected copies of those values are kept for the
 * concrete binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MetricsBinding extends androidx.databinding.ViewDataBinding {
  public Double mClose;

  public Integer mColor;

  public Double mHigh;

  public Drawable mIcon;

  public String mLabel;

  public Double mLow;

  public Double mOpen;

  public Double mVolume;

  public final LinearLayout container;

  public final TextView valueText;

  /**
   * Takes valueText before container, the reverse of the field declarations.
   */
  public MetricsBinding(Object _bindingComponent, View _root, TextView valueText,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.valueText = valueText;
    this.container = container;
  }

  public abstract void setClose(Double close);

  public abstract void setColor(Integer color);

  public abstract void setHigh(Double high);

  public abstract void setIcon(Drawable icon);

  public abstract void setLabel(String label);

  public abstract void setLow(Double low);

  public abstract void setOpen(Double open);

  public abstract void setVolume(Double volume);

    // Values as the layout binding keeps them.
    protected Double close;
    protected Integer color;
    protected Double high;
    protected android.graphics.drawable.Drawable icon;
    protected String label;
    protected Double low;
    protected Double open;
    protected Double volume;

    // Setters of the layout binding.
    public abstract void setPrice(Double price);
    public abstract void setTotal(Double total);
    public abstract void setDescription(String description);
    public abstract void setChange(Double change);
    public abstract void setCount(Integer count);
    public abstract void setRate(Double rate);
}
