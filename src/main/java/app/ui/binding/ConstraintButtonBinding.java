/*
 * Holds a button and two constraint layouts from an inflated layout as final fields, and returns
 * the two layouts again through getters under the names a screen reads them by.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout innerLayout;
    public ConstraintButtonBinding(Object component,
            View anchor,
            AppCompatButton bindingView1,
            ConstraintLayout bindingView2,
            ConstraintLayout bindingView3) {
        // The zero passed to ViewDataBinding is its count of observable local fields, so this
        // binding observes none and its views are its only state.
        super(component, anchor, 0);
        actionButton = bindingView1;
        contentLayout = bindingView2;
        innerLayout = bindingView3;
    }

    // The layouts under the names the brand-change screen uses (parameters in alphabetical order).

    public ConstraintLayout getViewSyleno() { return contentLayout; }

    public ConstraintLayout getViewZennetra() { return innerLayout; }
}
