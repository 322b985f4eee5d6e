/*
 * Base binding for a trading orders layout with orders data, a loading flag and a status text as
 * variables, each behind an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TradingOrdersData;

public abstract class TradingOrdersBinding extends ViewDataBinding {

    @Nullable
    public TradingOrdersData mOrders;
    public boolean mLoading;
    @Nullable
    public String mStatus;

    public TradingOrdersBinding(View root_, Object bindingComponent) {
        super(
            bindingComponent,
            root_,
            0
        );
    }

    public static final int NO_FLAGS = 0;

    public abstract void setStatus(
        @Nullable
        String status
    );

    public abstract void setLoading(
        boolean loading
    );

    public abstract void setOrders(
        @Nullable
        TradingOrdersData orders
    );

    /** A trading order row (item_trading_order), bound by a TradingOrderItemBinding. */
    public static TradingOrdersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, adds the root itself when asked, then builds the binding
        // directly with a null binding component; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(com.zennetra.android_app.R.layout.item_trading_order, parent, false);
        if (attachToParent) parent.addView(root);
        return new TradingOrderItemBinding(null, root);
    }
}
