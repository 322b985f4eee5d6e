package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the animated notice: the description text, and the visible flag that shows or hides the
 * notice.
 */
public abstract class AnimatedNoticeBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @Bindable
    protected boolean visible;

    protected AnimatedNoticeBaseBinding(Object bindingComponent, View root, TextView description) {
        super(bindingComponent, root, 0);
        this.description = description;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The description under the name the blocking card screen uses. */
    public TextView getDescriptionText() {
        return description;
    }
}
