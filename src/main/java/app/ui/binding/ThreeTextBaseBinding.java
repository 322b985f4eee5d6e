/*
 * Abstract binding base that keeps three text views supplied by a subclass as final fields. It
 * passes zero as the local field count, so it tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public ThreeTextBaseBinding(Object bindingComponent, View root, TextView firstTextView2, TextView secondTextView2, TextView thirdTextView2) {
        super(bindingComponent, root, 0);
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView2;
        this.thirdTextView = thirdTextView2;
    }
}
