package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base for a layout with one container and a String label. Subclasses implement setLabel.
 */
public abstract class LabelBinding2 extends androidx.databinding.j_2 {

    public final LinearLayout container;

    // variables
    public String mLabel;

    public LabelBinding2(Object _bindingComponent, View _root, LinearLayout container) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.container = container;
    }
    public abstract void setLabel(String label);
    public static final int NO_FLAGS = 0;
}
