/*
 * Holds the label, nested input and action bindings of a form layout, together with two numeric
 * values and a flag that callers set directly; the constructor registers two observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final DetailTextsBinding inputLayout;
    public final LinearContainerBinding actionView;
    public final TextView labelView;
    public Double firstValue;
    public Double secondValue;
    public boolean dirty;

    public FormBaseBinding(Object _bindingComponent, View _root, TextView label, DetailTextsBinding inputLayout,
                           LinearContainerBinding actionView) {
        super(_bindingComponent, _root, 2);
        this.labelView = label;
        this.inputLayout = inputLayout;
        this.actionView = actionView;
    }

}
