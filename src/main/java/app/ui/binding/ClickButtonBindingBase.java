/*
 * Abstract binding that holds one Button and a click listener field, which subclasses set through
 * setClickListener. No local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ClickButtonBindingBase extends ViewDataBinding {
    public android.view.View.OnClickListener clickListener;

    public final Button button;

    public ClickButtonBindingBase(Object _bindingComponent, View _root, Button button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
