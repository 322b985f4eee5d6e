/*
 * Abstract binding base for a crypto price row. It exposes the name and price TextViews and holds
 * the crypto entity and its change, price and name strings as public and protected fields for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;

public abstract class CryptoInfoBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView priceView;

    public CryptoInfo cryptoInfo;
    public String cryptoChange;
    public String cryptoPrice;
    public String cryptoName;

    /**
     * Passes 0 observable local fields to ViewDataBinding.
     */
    public CryptoInfoBinding(Object object, View view, TextView textView, TextView priceView) {
        super(object, view, 0);
        this.nameView = textView;
        this.priceView = priceView;
    }

    // Values as the layout binding keeps them.
    protected java.lang.String mCryptoChange;
    protected com.zennetra.android_app.domain.entities.crypto.CryptoInfo mCryptoInfo;
    protected java.lang.String mCryptoName;
    protected java.lang.String mCryptoPrice;
}
