/*
 * Declares a transaction row with a container and a label, plus bindable title, transaction,
 * show-details and show-badge values. A subclass implements the four setters that store these
 * values and rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TradingTransaction;

public abstract class TransactionBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @Bindable
    public TradingTransaction mTransaction;

    @Bindable
    public String mTitle;

    /**
     * The Boolean flags are boxed, so they can be null as well as true or false.
     */
    @Bindable
    public Boolean mShowDetails;

    @Bindable
    public Boolean mShowBadge;

    static {
        NONE = 0;
    }

    /**
     * The root view comes first and the binding component last here, so callers must use this
     * order and not the order of the other bindings.
     */
    public TransactionBinding(View _root, LinearLayout container, TextView label,
            Object _bindingComponent) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setTransaction(@Nullable TradingTransaction transaction);

    public abstract void setShowDetails(@Nullable Boolean showDetails);

    public abstract void setShowBadge(@Nullable Boolean showBadge);

    // Values as the layout binding keeps them.
    protected Boolean showBadge;
    protected Boolean showDetails;
    protected String title;
    protected com.zennetra.android_app.domain.entities.trading.TradingTransaction transaction;
}
