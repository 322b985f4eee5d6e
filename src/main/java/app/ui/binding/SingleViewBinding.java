/*
 * Abstract binding base that keeps a single view as contentView and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public SingleViewBinding(Object bindingComponent, View root, TextView view) {
        super(bindingComponent, root, 0);
        this.contentView = view;
    }

    /**
     * This overload accepts any View, while the other one takes a TextView. Both store the view in
     * contentView.
     */
    public SingleViewBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.contentView = view;
    }

    @NonNull
    public final View contentView;
}
