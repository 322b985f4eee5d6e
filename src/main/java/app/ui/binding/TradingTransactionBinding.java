/*
 * Base binding carrying one trading transaction, set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TradingTransaction;

public abstract class TradingTransactionBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public TradingTransaction transaction;

    public TradingTransactionBinding(View root, Object component) {
        // Root and component are taken in the reverse of the order ViewDataBinding expects and are
        // swapped back here.
        super(component, root, 0);
    }

    public abstract void setTransaction(TradingTransaction transaction);
}
