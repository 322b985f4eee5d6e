/*
 * Base for a movement row with an icon and two text views. A Movement, a WalletProvider and an int
 * status code are its variables, and a concrete subclass implements their setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.movement.Movement;

public abstract class MovementBinding extends ViewDataBinding {

    /**
     * Holds 0, the same value an int field such as mStatusCode starts with when it is never set.
     */
    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    public Movement mMovement;

    public int mStatusCode;

    public WalletProvider mWalletProvider;

    /**
     * Here the binding component is the last parameter, unlike the other bases in this package, so
     * callers pass the root first.
     */
    public MovementBinding(View _root, ImageView iconView, TextView subtitleView, TextView titleView, Object bindingComponent) {
        super(bindingComponent, _root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setMovement(Movement movement);

    public abstract void setWalletProvider(WalletProvider walletProvider);

    public abstract void setStatusCode(int statusCode);

    // Values as the movement row's binding keeps them.
    protected Movement movement;
    protected int statusCode;
    protected WalletProvider walletProvider;
}
