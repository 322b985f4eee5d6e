/*
 * Binds one row of a stock list: the list's name, a label, a plural quantity text, a count kept as
 * the container's tag, and an icon shown only when the row is selected. Each of the five setters
 * stores its value, sets its own dirty bit (0x1 label, 0x2 selected, 0x4 count, 0x8 index, 0x10
 * stockList), notifies the property id and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes and clears the bits under the lock, works out the values for the masks
 * that are hit, then writes just the views those masks cover.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.BindingAdapters;

public final class ListStockItemBinding extends StockListBinding2 {
  /**
   * Every bit starts set. The invalidateAll call in the constructor replaces this with 0x20.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final EmojiTextView subtitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final ImageView iconView;

  public ListStockItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots from the layout: the list layout at 0 and the container, subtitle, name, quantity
    // and icon views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  // The views are mapped once, before the super constructor runs.
  private ListStockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // Clearing each tag removes the layout's binding marker from the view once the view has been
    // mapped.
    this.listLayout.setTag(null);
    this.containerView = (LinearLayout) bindings[1];
    this.containerView.setTag(null);
    this.subtitleView = (EmojiTextView) bindings[2];
    this.subtitleView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.quantityView = (TextView) bindings[4];
    this.quantityView.setTag(null);
    this.iconView = (ImageView) bindings[5];
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x20, so the first pass fills all views.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (78 == variableId) {
        setLabel((java.lang.String) variable);
      } else if (235 == variableId) {
        // The Boolean cast accepts null, which executeBindings treats as not selected; setCount
        // and setIndex unbox instead, so a null throws there.
        setSelected((java.lang.Boolean) variable);
      } else if (204 == variableId) {
        setCount((int) variable);
      } else if (269 == variableId) {
        setIndex((int) variable);
      } else if (75 == variableId) {
        setStockList((com.zennetra.android_app.domain.entities.listStock.GetAllListStockData) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setStockList(@Nullable com.zennetra.android_app.domain.entities.listStock.GetAllListStockData value) {
    this.mStockList = value;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }
  @Override
  public final void setLabel(@Nullable java.lang.String value) {
    this.mLabel = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }
  @Override
  public final void setCount(int value) {
    this.mCount = value;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(204);
    requestRebind();
  }
  @Override
  public final void setSelected(@Nullable java.lang.Boolean value) {
    this.mSelected = value;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(235);
    requestRebind();
  }
  @Override
  public final void setIndex(int value) {
    this.mIndex = value;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(269);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock keeps a setter that runs during this pass from
    // losing its bit.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String label = this.mLabel;
    java.lang.Boolean selected = this.mSelected;
    int count = this.mCount;
    int index = this.mIndex;
    com.zennetra.android_app.domain.entities.listStock.GetAllListStockData stockList = this.mStockList;
    boolean selectedValue = false;
    int iconViewViewVISIBLEViewGONE = 0;
    java.lang.String stockListGetName = null;
    java.lang.String quantityText = null;

    // Mask 0x22 covers a change to selected or a full pass; safeUnbox turns null into false, so a
    // null selection hides the icon.
    if ((dirtyFlags & 0x22L) != 0) {
        // null-safe unboxing of selected
        selectedValue = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x22L) != 0) {
            if(selectedValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            iconViewViewVISIBLEViewGONE = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // getQuantityString picks the plural form for index and formats it with index, so index 1 and
    // index 3 may pick different forms.
    if ((dirtyFlags & 0x28L) != 0) {
        this.quantityView.getResources().getQuantityString(2131886085, index, Integer.valueOf(index));
        quantityText = this.quantityView.getResources().getQuantityString(2131886085, index, Integer.valueOf(index));
    }
    // Mask 0x30; with a null stock list the name view is set to null.
    if ((dirtyFlags & 0x30L) != 0) {
        if (stockList != null) {
            // read stockList.getName()
            stockListGetName = stockList.getName();
        }
    }
        // The count is kept as the container's tag, so setCount(3) stores Integer 3 there on the
        // next pass.
        if ((dirtyFlags & 0x24L) != 0) {
            this.containerView.setTag(Integer.valueOf(count));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setText(this.subtitleView, label);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setText(this.nameView, stockListGetName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.quantityView, quantityText);
        }
        // Example: setSelected(true) sets 0x2, so that pass shows the icon and skips the text, tag
        // and name blocks.
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconView.setVisibility(iconViewViewVISIBLEViewGONE);
        }
  }
}
