/*
 * Binds order details onto a form of labels, price texts and sections whose visibility is
 * switched, and passes binding work on to three included child bindings. Each setter stores its
 * value, ORs its own bit into dirtyFlags, notifies the property and requests a rebind.
 * executeBindings() copies and clears the bits. It then derives colors, formatted text and
 * visibilities only for the groups whose mask matches, writes the matching views, and runs the
 * children last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;
import com.zennetra.android_app.utils.TextViewBinder;
import formatting.NumberFormatter;

/**
 * Binds order values to texts, colors and visibility. Setter bits: companyDetail 8, symbol 16,
 * type 32, marketOrder 64, expiration 256, subtitle 512, price 1024, limitPrice 2048, amount 4096,
 * buying 8192, orderType 16384. Bit 32768 is a full rebind from invalidateAll(), and bits 1, 2 and 4 mark
 * child changes.
 */
public final class OrderFormBinding2 extends OrderFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public OrderFormBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // There are 27 slots. Indexes 0 to 11 come from views that carry binding tags, 12 to 14
        // from the included layouts in INCLUDES, and 15 to 26 from the ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, INCLUDES, VIEW_IDS));

    }
    /**
     * The superclass receives the included bindings and the views found by id. The tagged views
     * from indexes 2 to 10 are kept in this class's own fields.
     */
    private OrderFormBinding2(DataBindingComponent c, View v, Object[] b) {
        super(c, v, (LinearTextBinding) b[13], (ImageView) b[16],
                (LinearLayout) b[22], (LinearLayout) b[17],
                (LinearLayoutCompat) b[24], (StockPriceSummaryBinding) b[12],
                (DetailTextsBinding) b[14], (Button) b[26],
                (TextView) b[25], (TextView) b[20],
                (TextView) b[23], (TextView) b[18]);
        // Each included binding is registered as contained in this one, so that its rebind
        // requests go through this parent.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.sliderBinding != null) {
            setContainedBinding(this.sliderBinding);
        }
        if (this.sideSelector != null) {
            setContainedBinding(this.sideSelector);
        }
        ((LinearLayout) b[0]).setTag(null);
        ((RelativeLayout) b[1]).setTag(null);
        ((LinearLayout) b[11]).setTag(null);
        // Each of these views carries a binding tag from the layout, and the tag is cleared once
        // the view is captured.
        this.amountText = (TextView) b[9];
        this.amountText.setTag(null);
        this.feeText = (TextView) b[2];
        this.feeText.setTag(null);
        this.labelFive = (TextView) b[8];
        this.labelFive.setTag(null);
        this.labelFour = (TextView) b[7];
        this.labelFour.setTag(null);
        this.labelOne = (TextView) b[4];
        this.labelOne.setTag(null);
        this.labelThree = (TextView) b[6];
        this.labelThree.setTag(null);
        this.labelTwo = (TextView) b[5];
        this.labelTwo.setTag(null);
        this.priceText = (TextView) b[10];
        this.priceText.setTag(null);
        this.tableLayout = (TableLayout) b[3];
        this.tableLayout.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(27 );
        // The layout at index 1 includes the price summary and fractional layouts as slots 12 and
        // 13. The layout at index 11 includes the keyboard as slot 14.
        INCLUDES.setIncludes(1, new String[]{"item_trade_price_view", "item_invalid_fractional"}, new int[]{12, 13},
            new int[]{R.layout.item_trade_price_view, R.layout.item_invalid_fractional});
        INCLUDES.setIncludes(11, new String[]{"item_customdigitkeyboard"}, new int[]{14},

            new int[]{R.layout.item_customdigitkeyboard});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.slider_text, 15);
        VIEW_IDS.put(R.id.cambiar_text, 16);
        VIEW_IDS.put(R.id.labels_container, 17);
        VIEW_IDS.put(R.id.orderSummaryLabel, 18);
        VIEW_IDS.put(R.id.table_row, 19);
        VIEW_IDS.put(R.id.total_text_text, 20);
        VIEW_IDS.put(R.id.value, 21);
        VIEW_IDS.put(R.id.limit_price, 22);
        VIEW_IDS.put(R.id.limit_price_value, 23);
        VIEW_IDS.put(R.id.labels_divider, 24);
        VIEW_IDS.put(R.id.keyboard, 25);
        VIEW_IDS.put(R.id.keyboardBtnContainer, 26);
    }



    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView priceText;

    /**
     * Starts at -1, but the invalidateAll() call in the constructor replaces it with 32768.
     */
    public long dirtyFlags = - 1L;

    @NonNull
    public final TableLayout tableLayout;


    @Override
    public final void executeBindings() {

        long dirtyFlags;

          // Copying and zeroing the flags under the lock means that a setter running during this
          // pass keeps its bit for the next pass instead of losing it.
          synchronized (this) {
            dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }
        // Each input is read once into a local variable, and every branch below reuses that local.
        CompanyDetail companyDetail = this.companyDetail;
        String symbol = this.symbol;
        String type = this.type;
        boolean marketOrder = this.marketOrder;
        String expiration = this.expiration;
        String subtitle = this.subtitle;
        Double price = this.price;
        Double limitPrice = this.limitPrice;
        double amountDouble = this.amount;
        boolean buying = this.buying;
        OrderType orderType = this.orderType;

        int backgroundColor = 0;
        int priceTextColor = 0;
        String valueText = null;
        int headerVisibility = 0;
        int sellVisibility = 0;
        // Mask 32776 is the companyDetail bit 8 plus the rebind bit. A null companyDetail leaves
        // the color at 0, which is transparent when it is applied.
        if ((dirtyFlags & 32776) != 0) {

            if (companyDetail != null) {
                backgroundColor = companyDetail.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 32832) != 0) {

            if((dirtyFlags & 32832) != 0) {
                if(marketOrder) {
                            dirtyFlags |= 2097152;
                } else {
                            dirtyFlags |= 1048576; }

            }
            // marketOrder chooses which of two color resources is used, and the resource is
            // resolved against the priceText view. For example, setMarketOrder gives bit 64, and
            // 64 & 32832 is nonzero, so the text color is recomputed.
            priceTextColor = ViewDataBinding.getColorFromResource(this.priceText, marketOrder ? 2131101026 : 2131099759);
        }

        if ((dirtyFlags & 36864) != 0) {

            // The formatted amount, not the price, goes to priceText further down. Mask 36864 is
            // the amount bit 4096 plus the rebind bit.
            valueText = NumberFormatter.format(amountDouble);
        }
        if ((dirtyFlags & 40960) != 0) {

            if((dirtyFlags & 40960) != 0) {
                if(buying) {
                            dirtyFlags |= 131072;
                } else {
                            dirtyFlags |= 65536; }

            }
            // When buying, the header container is shown (0 is VISIBLE). Otherwise it is hidden (8
            // is GONE).
            headerVisibility = buying ? 0 : 8;
        }

        if ((dirtyFlags & 49152) != 0) {
            // Only OrderType.SELL gives 8, which is GONE, for the fee text and the table. Any
            // other value, including null, gives 0, which is VISIBLE.
            boolean selling = orderType == OrderType.SELL;

            if((dirtyFlags & 49152) != 0) {
                if(selling) {
                            dirtyFlags |= 524288;
                } else {
                            dirtyFlags |= 262144; }

            }
            sellVisibility = selling ? 8 : 0;
        }

        // 0xa000 equals 40960, the buying mask, so the header visibility is written exactly when
        // it was derived above.
        if ((dirtyFlags & 0xa000) != 0) {
              // This sets the visibility on the container of the included header binding, not on a
              // view of this layout.
              this.header.container.setVisibility(headerVisibility);

        }
        if ((dirtyFlags & 36864) != 0) {

            BindingAdapters.setText(this.priceText, valueText);


        }
        if ((dirtyFlags & 32832) != 0) {

            this.priceText.setTextColor(priceTextColor);
        }


        if ((dirtyFlags & 49152) != 0) {

            this.feeText.setVisibility(sellVisibility);
            this.tableLayout.setVisibility(sellVisibility);
        }


        // Each label mask is its setter's bit plus 32768. Symbol 16 gives 32784, type 32 gives
        // 32800, expiration 256 gives 33024 and subtitle 512 gives 33280.
        if ((dirtyFlags & 32784) != 0) {

            BindingAdapters.setText(this.labelOne, symbol);

        }
        if ((dirtyFlags & 33024) != 0) {

            BindingAdapters.setText(this.labelTwo, expiration);
        }
        if ((dirtyFlags & 32800) != 0) {

            BindingAdapters.setText(this.labelThree, type);
        }
        if ((dirtyFlags & 33280) != 0) {

            BindingAdapters.setText(this.labelFour, subtitle);
        }
        if ((dirtyFlags & 33792) != 0) {

            // labelFive receives price through TextViewBinder.setPriceUsdText. Mask 33792 is the
            // price bit 1024 plus the rebind bit.
            TextViewBinder.setPriceUsdText(this.labelFive, price);
        }
        if ((dirtyFlags & 32776) != 0) {

            // amountText takes the companyDetail background color as its text color. Below, it
            // receives limitPrice through setPriceMxnText.
            this.amountText.setTextColor(backgroundColor);
        }
        if ((dirtyFlags & 34816) != 0) {

            TextViewBinder.setPriceMxnText(this.amountText, limitPrice);
        }

        // The children run after this binding's own views, in the order slider, header, side
        // selector.
        executeBindingsOn(this.sliderBinding);executeBindingsOn(this.header);executeBindingsOn(this.sideSelector);

      }
      @Override
    public final boolean hasPendingBindings() {
          synchronized(this) {

              if (this.dirtyFlags != 0) {
                  return true; }

          }
          // Pending work in any child counts as pending here. The children are checked only when
          // this binding's own flags are clear.
          if(this.sliderBinding.hasPendingBindings()) {return true;}
          if(this.header.hasPendingBindings()) {return true;}
          if(this.sideSelector.hasPendingBindings()) {return true;}

          return false;

      }
      @Override
      public final void invalidateAll() {
          synchronized (this) {
                // This is assigned rather than OR-ed because 32768 is in every mask in executeBindings(), so one
                // call rebinds every view.
                this.dirtyFlags = 32768;

          }
          // Every child is invalidated as well, so a full rebind also reaches the included
          // layouts.
          this.sliderBinding.invalidateAll();this.header.invalidateAll();this.sideSelector.invalidateAll();
          requestRebind();
      }
      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int flag) {
          // Field 0 is the LinearTextBinding, 1 the DetailTextsBinding and 2 the
          // StockPriceSummaryBinding. Their bits only make hasPendingBindings() true; no view in executeBindings() reads them.
          switch(localFieldId) {
              case 0 :
                  return onChangeHeaderBinding((LinearTextBinding) object, flag);
              case 1 :

                  return onChangeSliderBinding((DetailTextsBinding) object, flag);
              case 2 :
                  return onChangeSideSelectorBinding((StockPriceSummaryBinding) object, flag);
              default :
                  return false;

          } }
    /**
     * Only flag 0, the id for a change of the whole object, is handled. Other flags return false.
     */
    private boolean onChangeHeaderBinding(LinearTextBinding binding, int flag) {
        if (flag == 0) {
            synchronized(this) {
    this.dirtyFlags |= 1; }
    return true; } return false; }

    private boolean onChangeSliderBinding(DetailTextsBinding binding, int flag) {
        if (flag == 0) {

            synchronized (this) {
                  this.dirtyFlags |= 2;

            } return true; }
            return false; }

    private boolean onChangeSideSelectorBinding(StockPriceSummaryBinding binding, int flag) {
        if (flag == 0) {
            synchronized (this) {
                  this.dirtyFlags |= 4;

            } return true; }
        return false;
    }
      @Override
      public final boolean setVariable(int variableId, @Nullable Object object) {
          boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged, so a caller can
        // set a variable either by id or by setter.
        if (67 == variableId) {
            setCompanyDetail((CompanyDetail) object);

        } else if (186 == variableId) {
            setExpiration((String) object);
        } else if (84 == variableId) {
            setType((String) object);


        } else if (127 == variableId) {
            // setMarketOrder, setAmount and setBuying take primitives, so the Boolean or Double
            // object is unboxed and a null object throws NullPointerException.
            setMarketOrder((Boolean) object);
        } else if (168 == variableId) {
            setSymbol((String) object);
        } else if (267 == variableId) {
            String ignoredValue = (String) object;
        } else if (90 == variableId) {
            setSubtitle((String) object);
        } else if (71 == variableId) {
            setPrice((Double) object);
        } else if (223 == variableId) {
            setLimitPrice((Double) object);
        } else if (261 == variableId) {
            setAmount((Double) object);


        } else if (139 == variableId) {
            setBuying((Boolean) object);
        } else if (293 == variableId) {

                setOrderType((OrderType) object);



        }
        else { variableSet = false; }
          // False tells the caller that this binding holds no variable with that id.
          return variableSet;
    }
    @Override
    public final void setCompanyDetail(@Nullable CompanyDetail companyDetail) {


        // The value is stored before the bit is set, so any pass that sees the bit reads the new
        // value.
        this.companyDetail = companyDetail;
        synchronized (this) {
              this.dirtyFlags |= 8;

        }notifyPropertyChanged(67);
          requestRebind();
    }
    @Override
    public final void setSymbol(@Nullable String symbol) {



        this.symbol = symbol;
        synchronized (this) {
              this.dirtyFlags |= 16;

        }notifyPropertyChanged(168);
          requestRebind();
    }
    @Override
    public final void setType(@Nullable String type) {

        this.type = type;
        synchronized (this) {
              this.dirtyFlags |= 32;

        }notifyPropertyChanged(84);
          requestRebind();
    }
    @Override
    public final void setMarketOrder(boolean marketOrder) {

        // Bit 64 on its own triggers only the price text color. All other views are skipped.
        this.marketOrder = marketOrder;
        synchronized (this) {
              this.dirtyFlags |= 64;

        }notifyPropertyChanged(127);
          requestRebind();
    }
    @Override
    public final void setExpiration(@Nullable String expiration) {


        this.expiration = expiration;
        synchronized (this) {
              this.dirtyFlags |= 256;

        }notifyPropertyChanged(186);
          requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String subtitle) {

        this.subtitle = subtitle;
        synchronized (this) {
              this.dirtyFlags |= 512;

        }notifyPropertyChanged(90);
          requestRebind();
    }
    @Override
    public final void setLimitPrice(@Nullable Double limitPrice) {

        // Bit 2048 rewrites only the amountText text, through setPriceMxnText under mask 34816.
        this.limitPrice = limitPrice;
        synchronized (this) {
              this.dirtyFlags |= 2048;

        }notifyPropertyChanged(223);
          requestRebind();
    }
    @Override
    public final void setPrice(@Nullable Double price) {

        // Bit 1024 rewrites only labelFive.
        this.price = price;

        synchronized (this) {
              this.dirtyFlags |= 1024;

        }notifyPropertyChanged(71);
          requestRebind();
    }
    @Override
    public final void setAmount(double amount) {

        // Bit 4096 rewrites only the priceText text, with the formatted amount.
        this.amount = amount;
        synchronized (this) {
              this.dirtyFlags |= 4096;

        }notifyPropertyChanged(261);
          requestRebind();
    }

    @Override
    public final void setBuying(boolean buying) {

        // Bit 8192 reaches only the header container's visibility, through masks 40960 and 0xa000.
        this.buying = buying;

        synchronized (this) {
              this.dirtyFlags |= 8192;

        }notifyPropertyChanged(139);
          requestRebind();
    }
    @Override
    public final void setOrderType(@Nullable OrderType orderType) {

        // Bit 16384 reaches only the fee text and table visibility, through mask 49152.
        this.orderType = orderType;
        synchronized (this) {
              this.dirtyFlags |= 16384;

        }notifyPropertyChanged(293);
          requestRebind();
    }


    @Override
    public final void refreshPrices() {


    }
}
