package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract binding around a single TextView. Subclasses supply the update logic.
 */
public abstract class LabelBinding extends androidx.databinding.j_2 {
    public final TextView label;
    public int dirtyFlags;

    public LabelBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.label = textView;
    }
}
