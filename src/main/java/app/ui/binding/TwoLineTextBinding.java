package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Base for a layout with primary and secondary text, each set through its own abstract setter.
 */
public abstract class TwoLineTextBinding extends j_2 {
    public String mPrimaryText;
    public String mSecondaryText;

    public TwoLineTextBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }

    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);
}
