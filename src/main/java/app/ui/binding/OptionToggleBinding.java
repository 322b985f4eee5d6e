/*
 * Abstract binding for a control with a confirm button and four labels, plus enabled and selected
 * flags whose setters a generated subclass implements. The constructor only stores the views it
 * receives, first to fourth label in argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionToggleBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    public boolean enabled;

    public boolean selected;

    public OptionToggleBinding(Object bindingComponent, View view, Button button, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // 0 local fields: none of these values is observed for changes.
        super(bindingComponent, view, 0);
        this.confirmButton = button;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
        this.thirdLabel = appCompatTextView3;
        this.fourthLabel = appCompatTextView4;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setSelected(boolean selected);
}
