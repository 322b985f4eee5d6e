/*
 * Base for a recurrent trading layout that keeps no view fields, only an active flag, a
 * RecurrentTrading and a frequency label; it declares no setters, and its constructor takes the
 * root before the binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading;

public abstract class RecurrentTradingBinding2 extends ViewDataBinding {

    public boolean mActive;

    public RecurrentTrading mTrading;

    public String mFrequencyLabel;

    public RecurrentTradingBinding2(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    // Values as the layout binding keeps them.
    protected String frequencyLabel;
    protected boolean isActive;
    protected com.zennetra.android_app.domain.entities.trading.RecurrentTrading recurrentTrading;
}
