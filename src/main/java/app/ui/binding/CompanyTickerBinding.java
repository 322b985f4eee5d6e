/*
 * Binds a company row: its image on the floating button, its symbol in a text view, a sort order
 * kept as the root's tag, and a signed, coloured change percentage on an animated ticker view.
 * Each of the three setters sets its own dirty bit (0x1 sortOrder, 0x2 changePercent, 0x4
 * company), and invalidateAll sets 0x8. executeBindings clears the bits under the lock and runs
 * just the blocks whose mask meets them, so a change to one value leaves the other views alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennetra.android_app.R;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

public final class CompanyTickerBinding extends CompanyBinding {
    // Under the name this binding uses.
    public final TickerView numberValue;
    // Under the name this binding uses.
    public final TextView numberValue2;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the number layout's id to slot 4, which the constructor passes to the base class as a
    // LinearLayout.
    sViewsWithIds.put(R.id.number_layout, 4);
  }

  public CompanyTickerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once, before the super constructor runs.
  private CompanyTickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[4], (FloatingActionButton) bindings[1], (TickerView) bindings[3], (TextView) bindings[2]);
    // numberValue and numberValue2 are aliases of the base's tickerView and nameText, so both
    // names point at the same two views.
    this.numberValue = this.tickerView;
    this.numberValue2 = this.nameText;
    this.followButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numberValue.setTag(null);
    this.numberValue2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
      if (204 == variableId) {
        // The Object is unboxed here, so a null or a non-Integer value throws instead of being
        // ignored.
        setSortOrder((int) variable);
      } else if (266 == variableId) {
        setChangePercent((java.lang.Double) variable);
      } else if (75 == variableId) {
        setCompany((com.zennetra.android_app.domain.entities.trading.SimpleCompany) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setCompany(@Nullable com.zennetra.android_app.domain.entities.trading.SimpleCompany value) {
    this.company = value;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }
  @Override
  public final void setSortOrder(int value) {
    this.sortOrder = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(204);
    requestRebind();
  }
  @Override
  public final void setChangePercent(@Nullable java.lang.Double value) {
    this.changePercent = value;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(266);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int sortOrder = this.sortOrder;
    java.lang.Double changePercent = this.changePercent;
    com.zennetra.android_app.domain.entities.trading.SimpleCompany company = this.company;
    java.lang.String companyGetLogoUrl = null;
    java.lang.String companyGetSymbol = null;

    // Mask 0xc covers a new company or a full pass; with a null company both reads are skipped and
    // the button image and symbol are set to null.
    if ((dirtyFlags & 0xcL) != 0) {
        if (company != null) {
            // read company.getLogoUrl()
            companyGetLogoUrl = company.getImage();
            // read company.getSymbol()
            companyGetSymbol = company.getSymbol();
        }
    }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewAdapters.setImageUrl(this.followButton, companyGetLogoUrl, true, null, null);
            BindingAdapters.setText(this.numberValue2, companyGetSymbol);
        }
        // Mask 0x9 covers a new sort order or a full pass; the order is stored as the root view's
        // tag.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setTag(Integer.valueOf(sortOrder));
        }
        // Mask 0x8 is set by invalidateAll and by no setter, so the ticker is set up on a full
        // pass, ahead of the price block below on that same pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TickerViewBinder.setupTicker(this.numberValue);
        }
        // Mask 0xa: after setChangePercent(1.5) just this block runs, so the ticker gets the new
        // value and colour while image, symbol and tag stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            TickerViewBinder.setTickerSignedPrice(this.numberValue, changePercent, true, null);
            TickerViewBinder.setTickerColor(this.numberValue, changePercent, true);
        }
  }
}
