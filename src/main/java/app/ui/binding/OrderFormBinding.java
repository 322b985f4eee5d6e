/*
 * Abstract binding for a buy or sell order form. It holds the header, slider and side-selector
 * sub-bindings, the price, quantity, total and fee text views, and the order's values, whose
 * abstract setters a generated subclass implements. The concrete helpers format a market value
 * into the total view, parse money text into the Double price setter, and expose views under other
 * names. getSellAmount() and getEtAmount() both return quantityView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;

public abstract class OrderFormBinding extends ViewDataBinding {

    public final LinearTextBinding header;
    public final ImageView icon;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final LinearLayoutCompat toggleGroup;
    public final StockPriceSummaryBinding sliderBinding;
    public final DetailTextsBinding sideSelector;
    public final Button submitButton;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView totalView;
    public final TextView feeView;
    public OrderType orderType;
    public CompanyDetail companyDetail;
    public Double price;
    public Double limitPrice;
    public double amount;
    public String symbol;
    public String expiration;
    public String type;
    public String subtitle;
    public boolean marketOrder;
    public boolean buying;

    public OrderFormBinding(Object bindingComponent, View view, LinearTextBinding linearTextBinding, ImageView icon, LinearLayout topContainer, LinearLayout bottomContainer, LinearLayoutCompat linearLayoutCompat, StockPriceSummaryBinding stockPriceSummaryBinding, DetailTextsBinding detailTextsBinding, Button button, TextView priceView, TextView quantityView, TextView totalView, TextView feeView) {
        // 3 is the local field count: ViewDataBinding tracks three observed fields for the
        // subclass.
        super(bindingComponent, view, 3);
        this.header = linearTextBinding;
        this.icon = icon;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.toggleGroup = linearLayoutCompat;
        this.sliderBinding = stockPriceSummaryBinding;
        this.sideSelector = detailTextsBinding;
        this.submitButton = button;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.feeView = feeView;
    }

    public abstract void refreshPrices();

    public abstract void setAmount(double amount);

    public abstract void setBuying(boolean buying);

    public abstract void setCompanyDetail(CompanyDetail companyDetail);

    public abstract void setExpiration(String str);

    public abstract void setLimitPrice(Double limitPrice);

    public abstract void setMarketOrder(boolean marketOrder);

    public abstract void setOrderType(OrderType orderType);

    public abstract void setPrice(Double price);

    public abstract void setSubtitle(String str);

    public abstract void setSymbol(String str);

    public abstract void setType(String str);

    /* The sell form under the names the sell screen reads it by. */

    /** The market value of the order (price times quantity), shown as the total. */
    public double marketValue;

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
        // Locale.US fixes comma grouping and a dot decimal whatever the device locale. For
        // example, 1234.5 becomes "$1,234.50" and -5 becomes "$-5.00".
        totalView.setText(String.format(java.util.Locale.US, "$%,.2f", marketValue));
    }

    /** The price given as money text ("$1,234.56"); text that is no number leaves no price. */
    public void setPrice(String priceText) {
        Double value = null;
        if (priceText != null) {
            try {
                // Only "$" and "," are removed, so "$1,234.56" parses to 1234.56. Text such as ""
                // or "12 USD" throws and leaves null, and Double.valueOf also accepts forms such
                // as "1e3" or "NaN".
                value = Double.valueOf(priceText.replace("$", "").replace(",", "").trim());
            } catch (NumberFormatException ignored) {
                value = null;
            }
        }
        // value is typed Double, so this calls the abstract setPrice(Double). A bare
        // setPrice(null) would not compile, since both overloads take a reference type.
        setPrice(value);
    }

    /** The digit keyboard. */
    public DetailTextsBinding getKeyboard() {
        // The side selector sub-binding serves as the keyboard.
        return sideSelector;
    }

    /** The quantity being sold. */
    public TextView getSellAmount() {
        return quantityView;
    }

    /** The block with the approximate total. */
    public LinearLayout getContentDataAprox() {
        return bottomContainer;
    }

    /** Whether the form is for buying (setBuying changes it). */
    public boolean isBuying() {
        return buying;
    }

    /** The quantity field, under the name the "sell all" button fills it by. */
    public TextView getEtAmount() {
        // Same view as getSellAmount(), so text set through either getter lands in one view.
        return quantityView;
    }
}
