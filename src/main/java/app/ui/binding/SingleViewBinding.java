package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.j_2;

public abstract class SingleViewBinding extends j_2 {
    /**
     * Behaves the same as the View overload below.
     */
    public SingleViewBinding(Object bindingComponent, View root, TextView view) {
        super(root, 0, bindingComponent);
        this.contentView = view;
    }

    public SingleViewBinding(Object bindingComponent, View root, View view) {
        super(root, 0, bindingComponent);
        this.contentView = view;
    }

    @NonNull
    public final View contentView;
}
