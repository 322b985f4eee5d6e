/*
 * Holds two image views and a button for a data-binding subclass, and offers a static inflate
 * method that builds them from one fixed layout. Callers inflate the binding, then reach the views
 * through the public fields or the getters, which return the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageButtonBinding2 extends ViewDataBinding
{
    public static final int NO_FLAGS;
    public final Button actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    
    static {
        NO_FLAGS = 0;
    }
    
    public AbstractImageButtonBinding2(final Object bindingComponent, final View view, final ImageView leftImage, final ImageView rightImage, final Button actionButton) {
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionButton = actionButton;
    }

    /** Inflates fragment_new_terms_feature, whose generated binding is this class's subclass. */
    @androidx.annotation.NonNull
    public static AbstractImageButtonBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding the layout produced, cast to this type; it binds with whatever
        // default component DataBindingUtil currently holds.
        return androidx.databinding.ViewDataBinding.<AbstractImageButtonBinding2>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_new_terms_feature, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Back icon (left), chat icon (right) and the continue button, as the dialog screens name them. */
    public ImageView getBack() {
        return leftImage;
    }

    public ImageView getChat() {
        return rightImage;
    }

    public Button getNext() {
        return actionButton;
    }
}
