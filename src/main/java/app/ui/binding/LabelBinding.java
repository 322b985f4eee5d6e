/*
 * Abstract binding base that holds a single TextView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {
    public final TextView label;
    public int dirtyFlags;

    public LabelBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }
}
