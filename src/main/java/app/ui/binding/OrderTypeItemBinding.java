/*
 * Abstract binding for an order type row. It holds the row's icon view, the bound OrderTypeOption
 * and the row position, declares no setters and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.OrderTypeOption;

public abstract class OrderTypeItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public OrderTypeOption orderType;

    public int position;

    public OrderTypeItemBinding(Object bindingComponent, View view, AppCompatImageView icon2) {
        super(bindingComponent, view, 0);
        this.icon = icon2;
    }
}
