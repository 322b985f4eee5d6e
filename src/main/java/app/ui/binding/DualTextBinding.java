/*
 * Abstract binding base that keeps the two TextViews its subclass constructor passes in, and
 * reports zero observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for controls with 2 texts views.
 */
public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public DualTextBinding(Object component2, View view, TextView titleText, TextView subtitleText2) {
        super(component2, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText2;
    }
}
