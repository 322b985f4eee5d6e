/*
 * Base binding for a header with an icon, a label and an animated ticker. It adapts the header's
 * setters to its own abstract ones, which a subclass implements and whose values it keeps in
 * currentText and previousText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.robinhood.ticker.TickerView;

public abstract class TickerBinding extends HeaderBinding {

    public String mCurrentText;
    public String mPreviousText;
    public final ImageView icon;
    public final TextView label;
    public final TickerView ticker;

    public TickerBinding(Object _bindingComponent, View _root
        , ImageView icon, TextView label, TickerView ticker) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
        this.ticker = ticker;
    }
    public abstract void setCurrentText(String currentText);

    public abstract void setPreviousText(String previousText);

    public abstract void updateTicker();

    // The header's image is what setPreviousText loads into the icon; its name is the label's text.
    @Override
    public void setImage(String image) {
        setPreviousText(image);
    }

    @Override
    public void setName(String name) {
        setCurrentText(name);
    }

    /**
     * Refreshing stock info just runs the subclass's updateTicker; nothing else is done here.
     */
    @Override
    public void updateStockInfo() {
        updateTicker();
    }

    // Values as the layout binding keeps them.
    protected String currentText;
    protected String previousText;
}
