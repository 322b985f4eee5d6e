package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.trading.CandleChartItem;

/**
 * Base for bindings that take a single CandleChartItem. Subclasses define what setItem does with
 * it.
 */
public abstract class CandleChartBinding extends j_2 {

    public CandleChartItem item;

    public CandleChartBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }

    public abstract void setItem(CandleChartItem Item);
}
