/*
 * Declares the five views and the variables of one new-movement row: a title, the movement, fee
 * and total flags, an index and a wallet provider setter. The constructor stores the views, and
 * subclasses implement the setters. inflate() lets the data binding library pick the concrete
 * binding for the row layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.newmovement.NewMovement;

public abstract class NewMovementBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final LinearLayout container;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView feeView;

    public final TextView totalView;

    public String title;

    public NewMovement newMovement;

    public boolean showFees;

    /**
     * Starts at 0 until it is assigned.
     */
    public int index;

    public boolean showTotal;

    public NewMovementBinding(Object _bindingComponent, View root, LinearLayout container, TextView amountView, TextView dateView, TextView feeView, TextView totalView) {
        super(_bindingComponent, root, 0);
        this.container = container;
        this.amountView = amountView;
        this.dateView = dateView;
        this.feeView = feeView;
        this.totalView = totalView;
    }

    public abstract void setTitle(String title);

    public abstract void setNewMovement(NewMovement newMovement);

    public abstract void setShowFees(boolean showFees);

    public abstract void setIndex(int index);

    public abstract void setShowTotal(boolean showTotal);

    /**
     * No field here holds the wallet provider, so storing it is left to the subclass.
     */
    public abstract void setWalletProvider(WalletProvider walletProvider);

    /** Inflates one movement row of the new list (item_new_movement_list). */
    public static NewMovementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type. attachToRoot decides whether the row
        // is added to root at once, and root may be null only when attachToRoot is false.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_new_movement_list, root, attachToRoot);
    }
}
