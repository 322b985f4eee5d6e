/*
 * Holds the views of a currency entry row: a button, its container, a currency edit text and a
 * label, each set once by the constructor from the views passed in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.views.currency.CurrencyEditText;

public abstract class CurrencyInputBinding extends ViewDataBinding {

    public final CurrencyEditText editTextField;
    public final TextView labelText;

    public final AppCompatButton actionButton;
    public final LinearLayout containerLayout;

    public CurrencyInputBinding(Object component,
            View anchor,
            AppCompatButton bindingView1,
            LinearLayout bindingView2,
            CurrencyEditText bindingView3,
            TextView bindingView4) {
        // Zero observable local fields, and the four views are final, so nothing here changes
        // after construction.
        super(component, anchor, 0);
        actionButton = bindingView1;
        containerLayout = bindingView2;
        editTextField = bindingView3;
        labelText = bindingView4;
    }

}
