/*
 * Abstract binding base with a title and a value text view, plus the label, the RecurrentTrading
 * and the enabled and active state that its subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading;

public abstract class RecurrentTradingBinding extends ViewDataBinding {

    public final  static int DEFAULT_FLAG = 0;

    public boolean enabled;
    public boolean active;
    public String label;
    public RecurrentTrading trading;

    public final TextView titleView;
    public final TextView valueView;

    public RecurrentTradingBinding(Object bindings, View root, TextView titleView, TextView valueView) {
        super(bindings, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setLabel(String label);
    public abstract void setTrading(RecurrentTrading trading);
    public abstract void setEnabled(boolean enabled);
    /**
     * Takes the active state; how the value is stored and shown is left to the subclass.
     */
    public abstract void setSelected(boolean active);

    // Values as the layout binding keeps them.
    protected boolean isEnabled;
    protected boolean isSelected;
}
