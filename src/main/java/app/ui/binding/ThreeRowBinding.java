/*
 * Holds a header text, three row layouts and a footer text, each set once in constructor order,
 * with no variables or observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeRowBinding extends ViewDataBinding {

    public final TextView headerText;

    public final LinearLayout oneRow;
    public final LinearLayout twoRow;
    public final LinearLayout threeRow;
    public final TextView footerText;

    public ThreeRowBinding(Object bindingGarbage,
            View anchor,
            TextView bindingView1,
            LinearLayout bindingView2,
            LinearLayout bindingView3,
            LinearLayout bindingView4,
            TextView bindingView5) {
        // Zero observable local fields, because the views are the only state.
        super(bindingGarbage, anchor, 0);
        headerText = bindingView1;
        oneRow = bindingView2;
        twoRow = bindingView3;
        threeRow = bindingView4;
        footerText = bindingView5;
    }

}
