/*
 * Declares a prompt screen's views and two bindable string resource ids. A subclass supplies the
 * views through the constructor and writes the ids, which this class only exposes through getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of a prompt screen: an icon, an animation, an info button, two action buttons, a message
 * and a title, the texts bound from string resource ids.
 */
public abstract class PromptBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView infoView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button signUpButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;

    /**
     * Boxed Integer rather than int, so it can be null, as it is until a subclass sets it.
     */
    @Bindable
    protected Integer titleResId;
    @Bindable
    protected Integer messageResId;

    protected PromptBindingBase(Object bindingComponent, View root, ImageView iconView,
            LottieAnimationView animationView, ImageView infoView, Button actionButton,
            Button signUpButton, TextView messageView, TextView titleView) {
        // The 0 tells the base class there are no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.animationView = animationView;
        this.infoView = infoView;
        this.actionButton = actionButton;
        this.signUpButton = signUpButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Nullable
    public Integer getTitleResId() {
        return titleResId;
    }

    /**
     * Null when no message id has been set.
     */
    @Nullable
    public Integer getMessageResId() {
        return messageResId;
    }
}
