package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading;

/**
 * Holds no views; mActive starts false and the other two fields start null.
 */
public abstract class RecurrentTradingBinding2 extends j_2 {

    public boolean mActive;

    public RecurrentTrading mTrading;

    public String mFrequencyLabel;

    public RecurrentTradingBinding2(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
