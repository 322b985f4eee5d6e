package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textView;

    /**
     * Only stores the two views passed in; nothing here is bindable, hence 0 tracked local fields.
     */
    public LinearTextBinding(Object _bindingComponent, View _root, LinearLayout container,
            TextView textView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
    }

    /** The line under the title, under the name the order screens set it by. */
    public TextView getSubtitleText() {
        return textView;
    }
}
