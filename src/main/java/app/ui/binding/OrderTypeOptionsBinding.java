/*
 * Base binding for one order-type row: a checkbox, a label and a description inside a row layout.
 * It holds an options value and a checked flag, both set through abstract setters. Its inflate
 * builds the row through ItemOrderTypeBottomSheetBinding, and getContainer exposes the row layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions;

public abstract class OrderTypeOptionsBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public OrderTypeOptions orderType;
    /**
     * Primitive, so it is false until assigned.
     */
    public boolean checked;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout optionLayout;
    public final TextView labelView;
    public final TextView descriptionView;

    public abstract void setOrderType(OrderTypeOptions orderType);


    public abstract void setChecked(boolean checked);


    public OrderTypeOptionsBinding(Object _bindingComponent,
                                   View _root,
                                   AppCompatCheckBox checkBox,
                                   LinearLayout optionLayout,
                                   TextView labelView,
                                   TextView descriptionView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.optionLayout = optionLayout;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

    /** Inflates one row of the order-type sheet (item_order_type_bottom_sheet). */
    public static OrderTypeOptionsBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // Returns that binding unchanged, which compiles only because its inflate returns a
        // subtype of this class. root and attachToRoot are passed through unchanged.
        return ItemOrderTypeBottomSheetBinding.inflate(inflater, root, attachToRoot);
    }

    /** The whole row, under the name the click handlers post on. */
    public LinearLayout getContainer() {
        return optionLayout;
    }
}
