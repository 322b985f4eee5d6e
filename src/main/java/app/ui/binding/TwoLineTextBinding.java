/*
 * Declares a binding with no views of its own, only two text values with abstract setters; its
 * constructor takes the root before the component, the reverse of ViewDataBinding's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {
    public String mPrimaryText;
    public String mSecondaryText;

    public TwoLineTextBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);
}
