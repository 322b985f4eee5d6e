/*
 * Declares a stock row with one container layout and bindable stock and position values. A
 * subclass implements the setters, and the getters read back the protected fields those setters
 * are expected to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock;

public abstract class StockItemBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final LinearLayout container;

    /**
     * The m-prefixed fields give the property ids. The getters below read the separate protected
     * fields instead.
     */
    @Bindable
    public AdiSimpleStock mStock;

    @Bindable
    public int mPosition;

    static {
        NONE = 0;
    }

    public StockItemBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setStock(@Nullable AdiSimpleStock stock);

    public abstract void setPosition(int position);

    // Values as the layout binding keeps them.
    protected int position;
    protected com.zennetra.android_app.domain.entities.trading.AdiSimpleStock stock;

    /** The row's position, as last given to setPosition. */
    public int getPosition() {
        // Returns 0 until a subclass writes the field.
        return position;
    }

    /** The row's stock, as last given to setStock. */
    public com.zennetra.android_app.domain.entities.trading.AdiSimpleStock getStock() {
        return stock;
    }
}
