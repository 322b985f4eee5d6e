/*
 * Base for a layout with a Lottie animation and three bindable values: a playing flag, a message
 * and a UiState2. A subclass implements the setters, while the getters here return the stored
 * fields. The static inflate methods build it from the dialog_progresstep layout, using the
 * default binding component unless one is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;
import com.zennetra.android_app.utils.UiState2;

public abstract class AnimatedMessageBinding extends ViewDataBinding {
    public static final int INITIAL_FLAG;

    static {
        // INITIAL_FLAG is passed to the base as the count of observed local fields, here none.
        INITIAL_FLAG = 0;
    }
    public final LottieAnimationView errorAnimation;
    @Bindable
    public boolean playing;
    @Bindable
    public String message;
    @Bindable
    public UiState2 currency;


    public AnimatedMessageBinding(@NonNull Object bindingComponent, @NonNull View root,
                                     LottieAnimationView animation) {
        super(bindingComponent, root, INITIAL_FLAG);
        this.errorAnimation = animation;
    }

    public abstract void setPlaying(boolean playing);
    public abstract void setMessage(String message);
    public abstract void setCurrency(UiState2 state);

    public boolean isPlaying() {
        return playing;
    }

    public String getMessage() {
        return message;
    }

    public UiState2 getCurrency() {
        return currency;
    }

    /** Inflates the step dialog's layout, which the mapper binds to {@link AnimatedStatusBinding}. */
    @NonNull
    public static AnimatedMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and binds it through the registered mapper. attachToRoot
     * decides whether the new view is added to root.
     */
    @NonNull
    public static AnimatedMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return ViewDataBinding.<AnimatedMessageBinding>inflateInternal(inflater, R.layout.dialog_progresstep,
                root, attachToRoot, component);
    }
}
