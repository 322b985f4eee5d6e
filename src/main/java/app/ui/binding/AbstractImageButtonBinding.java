/*
 * Base binding for a layout with one icon ImageView and one action Button. A static inflate method
 * creates the generated subclass from fragment_info_new_feature, and two getters rename the views
 * for dialog screens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public abstract class AbstractImageButtonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The static block sets this constant to 0 once, when the class is loaded.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractImageButtonBinding(Object _bindingComponent, View _root
                          , ImageView iconImage, Button actionButton
                          ) {
         super(_bindingComponent, _root, 0);
         this.iconImage = iconImage;
         this.actionButton = actionButton;
    }

    /** Inflates fragment_info_new_feature, whose generated binding is this class's subclass. */
    @androidx.annotation.NonNull
    public static AbstractImageButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding generated for it, cast to
        // this base type. It uses DataBindingUtil's default component, so any binding adapters
        // come from that default. If attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<AbstractImageButtonBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_info_new_feature, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The back icon and the continue button, under the names the dialog screens use. */
    public ImageView getBack() {
        return iconImage;
    }

    /**
     * The action button is exposed as the screen's next step.
     */
    public Button getNext() {
        return actionButton;
    }
}
