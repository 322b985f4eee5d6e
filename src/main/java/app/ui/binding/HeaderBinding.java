package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The company header (item_trading_companyheader) as the crypto detail binding drives it: an image, a name and
 * a refresh of the stock info. TickerBinding is the binding of that layout and maps these onto its own setters.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImage(String image);

    public abstract void setName(String name);

    public abstract void updateStockInfo();
}
