/*
 * Holds the dynamic screen dialog's six views and its DynamicScreen value for a subclass that
 * implements setScreen. The getters give three of the views the names the dialog code reads them
 * by, and the inflate overloads build the binding from the dialog_dynamicscreen layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.DynamicScreen;

/**
 * Base of the dialog_dynamicscreen layout's binding: six views and the screen variable.
 * DynamicScreenBinding fills it.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    public final Button successButton;
    public final ImageView arrowImage;
    public final Button closeButton;
    public final TextView infoText;
    public final ImageView image;
    public final TextView titleText;

    /**
     * Null until the subclass stores a screen; getScreen returns whatever is stored.
     */
    protected DynamicScreen screen;

    protected ScreenBinding(Object bindingComponent, View root, Button successButton,
            ImageView arrowImage, Button closeButton, TextView infoText, ImageView image,
            TextView titleText) {
        // No observable fields are watched, so the screen value reaches the views through
        // setScreen rather than by observation.
        super(bindingComponent, root, 0);
        this.successButton = successButton;
        this.arrowImage = arrowImage;
        this.closeButton = closeButton;
        this.infoText = infoText;
        this.image = image;
        this.titleText = titleText;
    }

    public abstract void setScreen(@Nullable DynamicScreen screen);

    @Nullable
    public DynamicScreen getScreen() {
        return screen;
    }

    // The views under the names the dialog uses: the arrow icon, the close button and the success
    // button that runs the screen's action.
    public ImageView getIconView() {
        return arrowImage;
    }

    /**
     * Returns the same close button view each time; no lookup is done.
     */
    public Button getSecondaryButton() {
        return closeButton;
    }

    public Button getActionButton() {
        return successButton;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_dynamicscreen and returns the binding created for it,
        // typed as this base class.
        return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, R.layout.dialog_dynamicscreen,
                root, attachToRoot, component);
    }
}
