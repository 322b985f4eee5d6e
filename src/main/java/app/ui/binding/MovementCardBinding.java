/*
 * Base for one movement row that fixes a detail text view and a quantity text view and declares
 * abstract setters for a label, a movement, a position and a wallet provider. It also declares
 * public movement and movementPos fields, and a static inflate method that builds the row from its
 * layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.movement.MovementCB;

public abstract class MovementCardBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;
    public final TextView detailText;
    public final TextView quantityText;
    public MovementCB movement;
    public int movementPos;
    public MovementCardBinding(Object bindingGarbage,
            View anchor,
            TextView bindingView1,
            TextView bindingView2) {
        super(bindingGarbage, anchor, 0);
        detailText = bindingView1;
        quantityText = bindingView2;
    }

    public abstract void setLabel(String value);

    public abstract void setMovement(MovementCB value);

    public abstract void setPosition(int value);

    public abstract void setProvider(WalletProvider value);


    /** Inflates one movement row (item_movement_list_syleno). */
    public static MovementCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic inflate takes its type from the return type, so if the layout's generated
        // binding is another class, the call fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_movement_list_syleno, root, attachToRoot);
    }
}
