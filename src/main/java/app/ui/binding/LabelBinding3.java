/*
 * Abstract binding with label, status and selected fields and no view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {
    public String label;
    public int status;

    public boolean selected;

    /**
     * Takes the view first, then swaps the two arguments for super.
     */
    public LabelBinding3(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
