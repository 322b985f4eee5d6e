/*
 * Abstract binding base with one LinearLayout and an int count; a subclass implements
 * setSelectedIndex.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IntLayoutBinding extends ViewDataBinding {

    public int count;

    public final LinearLayout layout;

    public IntLayoutBinding(Object bindings, View root, LinearLayout layout) {
        super(bindings, root, 0);
        this.layout = layout;
    }


    public abstract void setSelectedIndex(int index);
}
