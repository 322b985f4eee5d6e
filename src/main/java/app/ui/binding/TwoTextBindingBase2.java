/*
 * Abstract base holding two TextViews. The constructor's first TextView becomes subtitleText and
 * the second becomes titleText, and it reserves no observable local slots (0).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase2 extends androidx.databinding.ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBindingBase2(View view, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.subtitleText = textView;
        this.titleText = textView2;
    }
}
