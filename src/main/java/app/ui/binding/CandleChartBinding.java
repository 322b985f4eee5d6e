/*
 * Abstract binding base that holds one CandleChartItem; subclasses implement setItem, and the
 * constructor passes zero observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CandleChartItem;

public abstract class CandleChartBinding extends ViewDataBinding {

    public CandleChartItem item;

    public CandleChartBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setItem(CandleChartItem Item);
}
