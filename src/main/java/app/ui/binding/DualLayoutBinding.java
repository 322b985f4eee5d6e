/*
 * Abstract binding base that exposes two LinearLayouts of a layout as firstLayout and
 * secondLayout, and registers no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public DualLayoutBinding(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(object, view, 0);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
    }
}
