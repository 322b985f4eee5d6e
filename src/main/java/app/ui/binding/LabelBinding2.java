/*
 * Abstract holder for a layout whose only exposed view is a linear container, with a label string
 * that a subclass binds through setLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LabelBinding2 extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    // variables
    public String mLabel;

    public LabelBinding2(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.container = container;
    }
    public abstract void setLabel(String label);
    public static final int NO_FLAGS = 0;
}
