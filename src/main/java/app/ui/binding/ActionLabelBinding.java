/*
 * Holds a button and a label for one layout with no observed fields, and also hands out the label
 * through getTxtAddress.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionLabelBinding extends ViewDataBinding {

    public final Button button;

    public final TextView label;

    public ActionLabelBinding(Object _bindingComponent, View _root, Button button,
            TextView label) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.label = label;
    }

    /** The label, under the name the requirements screen uses. */
    public TextView getTxtAddress() { return label; }
}
