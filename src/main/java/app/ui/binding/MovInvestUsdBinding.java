/*
 * Abstract binding base for the investment movement list item. It holds a container, four text
 * views, and the bound data, label, mode and display flags, and leaves every setter to the
 * generated subclass. The static inflate method builds an instance from a LayoutInflater.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData;

public abstract class MovInvestUsdBinding extends ViewDataBinding {

    public final static int DEFAULT_MODE = 0;

    public MovInvestUsdData data;
    public boolean showAmount;
    public boolean showDetails;
    public String label;
    public int mode;

    public final LinearLayout container;

    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    public MovInvestUsdBinding(
            Object bindings,
            View root,
            LinearLayout container,
            TextView firstView,
            TextView secondView,
            TextView thirdView,
            TextView fourthView
    ) {
        super(bindings, root, 0);
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public abstract void setLabel(String text);

    public abstract void setData(MovInvestUsdData data);

    public abstract void setMode(int mode);

    public abstract void setShowAmount(boolean show);

    // Values as the layout binding keeps them.
    protected int count;
    protected boolean expanded;
    protected boolean selected;

    /** Inflates item_movement_invest_usd_list, whose mapped binding is this class's subclass. */
    public static MovInvestUsdBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout through the given component and casts the result. As
        // with LayoutInflater, the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<MovInvestUsdBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.item_movement_invest_usd_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
