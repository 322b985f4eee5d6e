/*
 * Binds trade figures to a detail layout of prices, a label, an icon, a trend arrow and three
 * range rows. The setters here store each value in a base field under its own bit (0x1 to 0x80),
 * notify and request a rebind. The base's setClose-style setters instead store the value and call
 * invalidateAll, whose 0x100 bit is in every view mask. executeBindings takes and clears the bits
 * under the lock, works out which single range row is visible from the colour value, and writes
 * each view whose mask meets the bits.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.zennetra.android_app.utils.TextViewBinder;

public final class TradeDetailBinding extends MetricsBinding  {
    // Under the name this binding uses.
    public final TextView changeTextView;
    // Under the name this binding uses.
    public final LinearLayout root;

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 11 is filled by id for a view that has no binding tag.
    sViewsWithIds.put(2131364298, 11);
  }

  public long mDirtyFlags = -1L;

  public final ImageView trendIcon;
  public final TextView dollarPriceView;
  public final TextView labelView;
  public final ImageView iconView;
  public final TextView firstRangeView;
  public final TextView secondRangeView;
  public final TextView thirdRangeView;
  public final TextView highView;
  public final TextView openView;

  public TradeDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the length of the bindings array, covering slots 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The aliases below can be assigned only after super has stored valueText and container.
    super(bindingComponent, root, (TextView) bindings[2], (LinearLayout) bindings[0]);
    this.changeTextView = this.valueText;
    this.root = this.container;
    this.trendIcon = (ImageView) bindings[1];
    this.trendIcon.setTag(null);
    this.dollarPriceView = (TextView) bindings[10];
    this.dollarPriceView.setTag(null);
    this.labelView = (TextView) bindings[3];
    this.labelView.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    this.firstRangeView = (TextView) bindings[5];
    this.firstRangeView.setTag(null);
    this.secondRangeView = (TextView) bindings[6];
    this.secondRangeView.setTag(null);
    this.thirdRangeView = (TextView) bindings[7];
    this.thirdRangeView.setTag(null);
    this.highView = (TextView) bindings[8];
    this.highView.setTag(null);
    this.openView = (TextView) bindings[9];
    this.openView.setTag(null);
    this.changeTextView.setTag(null);
    // This clears the tag of the LinearLayout field, while the next line tags the View parameter.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so every view field is set before the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replacing the pending bits drops none of the work, because 0x100 is in every mask below.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change is never a reason to rebind.
    return false;
  }

  // Dispatches binding variable ids to their setters
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // The casts are unchecked; a wrong type throws ClassCastException. An id not listed returns
    // false.
    if (105 == variableId) {
      setIcon((Drawable) variable);
    } else if (14 == variableId) {
      setPrice((Double) variable);
    } else if (176 == variableId) {
      setTotal((Double) variable);
    } else if (264 == variableId) {
      setDescription((String) variable);
    } else if (112 == variableId) {
      setChange((Double) variable);
    } else if (263 == variableId) {
      setVolume((Double) variable);
    } else if (106 == variableId) {
      setCount((Integer) variable);
    } else {
      if (166 != variableId) {
        return false;
      }
      setRate((Double) variable);
    }
    return true;
  }

  @Override
  public final void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }
  @Override
  public final void setPrice(Double price) {
    // The price is stored in open under bit 0x2, which drives openView.
    this.open = price;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
  @Override
  public final void setTotal(Double total) {
    // The total is stored in volume under bit 0x4, which drives dollarPriceView.
    this.volume = total;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }
  @Override
  public final void setDescription(String description) {
    // The description is stored in label under bit 0x8, which drives labelView.
    this.label = description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(264);
    requestRebind();
  }
  @Override
  public final void setChange(Double change) {
    // The change is stored in high under bit 0x10, which drives highView.
    this.high = change;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(112);
    requestRebind();
  }
  @Override
  public final void setVolume(Double volume) {
    // The volume is stored in close under bit 0x20, which drives trendIcon and changeTextView.
    this.close = volume;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(263);
    requestRebind();
  }
  @Override
  public final void setCount(Integer count) {
    // The count is stored in color under bit 0x40, which selects the visible range row.
    this.color = count;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(106);
    requestRebind();
  }
  @Override
  public final void setRate(Double rate) {
    // The rate is stored in low under bit 0x80, which is the text of all three range rows.
    this.low = rate;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(166);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under one lock means a concurrent setter's bit is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Drawable iconGet = this.icon;
    Double openGet = this.open;
    Double volumeGet = this.volume;
    String labelGet = this.label;
    Double highGet = this.high;
    Double closeGet = this.close;
    Integer colorGet = this.color;
    Double lowGet = this.low;
    long colorDirty = dirtyFlags & 0x140L;
    int gone = 8;
    int colorValue;
    boolean isColorOne;
    int firstRangeVisibility;
    int thirdRangeVisibility;
    // Color 3 shows the first range, 1 or 2 the second and 4 the third.
    if (colorDirty != 0L) {
      // safeUnbox maps a null colour to 0, which matches none of 1 to 4, so all three range rows
      // become View.GONE (8).
      colorValue = ViewDataBinding.safeUnbox(colorGet);
      isColorOne = colorValue == 1;
      boolean isColorThree = colorValue == 3;
      boolean isColorFour = colorValue == 4;
      if (colorDirty != 0L) {
        if (isColorOne) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= isColorThree ? 16384L : 8192L;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= isColorFour ? 1024L : 512L;
      }
      // 0 is View.VISIBLE. Only colour 3 shows the first row, and only colour 4 the third.
      firstRangeVisibility = isColorThree ? 0 : 8;
      thirdRangeVisibility = isColorFour ? 0 : 8;
    } else {
      firstRangeVisibility = 0;
      thirdRangeVisibility = 0;
      colorValue = 0;
      isColorOne = false;
    }
    // 0x800 was set just above whenever the colour is not 1, so for colour 2 this yields true. For
    // example, colour 2 sets 0x800, and since the value equals 2 the second row gets visibility 0.
    // Colour 1 sets 0x1000 instead, so this is false and the isColorOne check below turns it true.
    boolean showSecondRange = (dirtyFlags & 0x800L) != 0L && colorValue == 2;
    long secondRangeDirty = dirtyFlags & 0x140L;
    int secondRangeVisibility;
    if (secondRangeDirty != 0L) {
      if (isColorOne) {
        showSecondRange = true;
      }
      if (secondRangeDirty != 0L) {
        dirtyFlags |= showSecondRange ? 65536L : 32768L;
      }
      secondRangeVisibility = showSecondRange ? 0 : gone;
    } else {
      // This default is never bound, because the range rows are written only under the same 0x140
      // mask.
      secondRangeVisibility = 0;
    }
    if ((dirtyFlags & 0x120L) != 0L) {
      // The close value sets the trend arrow, the price span and the change colour together under
      // bits 0x20 or 0x100.
      ImageViewAdapters.setPriceArrow(trendIcon, closeGet, null);
      TextViewBinder.setDollarPriceSpan(changeTextView, closeGet, null, null);
      TextViewBinder.setChangeColor(changeTextView, closeGet);
    }
    if ((dirtyFlags & 0x104L) != 0L) {
      TextViewBinder.setDollarPrice(dollarPriceView, volumeGet);
    }
    if ((dirtyFlags & 0x108L) != 0L) {
      BindingAdapters.setTextOrHide(labelView, labelGet);
    }
    if ((dirtyFlags & 0x101L) != 0L) {
      iconView.setImageDrawable(iconGet);
    }
    // All three rows are written together, so exactly the row chosen by the colour is visible, or
    // none if the colour is outside 1 to 4.
    if ((dirtyFlags & 0x140L) != 0L) {
      firstRangeView.setVisibility(firstRangeVisibility);
      secondRangeView.setVisibility(secondRangeVisibility);
      thirdRangeView.setVisibility(thirdRangeVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0L) {
      // All three rows get the same low value; only their visibility tells them apart.
      TextViewBinder.setDollarPrice(firstRangeView, lowGet);
      TextViewBinder.setDollarPrice(secondRangeView, lowGet);
      TextViewBinder.setDollarPrice(thirdRangeView, lowGet);
    }
    if ((dirtyFlags & 0x110L) != 0L) {
      TextViewBinder.setDollarPrice(highView, highGet);
    }
    if ((dirtyFlags & 0x102L) != 0L) {
      TextViewBinder.setDollarPrice(openView, openGet);
    }
  }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setClose(Double close) {
        // Unlike the setters above, this sets no single bit and sends no property notification. It
        // relies on invalidateAll's 0x100 to rewrite every view on the next pass.
        this.close = close;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setColor(Integer color) {
        this.color = color;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setHigh(Double high) {
        this.high = high;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setLabel(String label) {
        this.label = label;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setLow(Double low) {
        this.low = low;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setOpen(Double open) {
        this.open = open;
        invalidateAll();
    }
}
