/*
 * Abstract binding for a layout with a button, two texts, an icon, a Lottie animation view and two
 * included layouts, whose bindings are kept as ButtonBinding and ToggleButtonBinding. The expanded
 * state is set only through the abstract setExpanded, which putData forwards to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and mutable; this class never writes it, so its value depends on the setExpanded
     * implementation.
     */
    public boolean expanded;

    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;

    public final ButtonBinding includedCardLayout;

    public final ToggleButtonBinding includedHeaderLayout;

    public final TextView subtitleText;

    public LottieButtonBinding(java.lang.Object _bindingComponent, View root, AppCompatButton actionButton, TextView titleText, ImageView iconImage, LottieAnimationView animationView, ConstraintLayout rootLayout, ButtonBinding includedCardLayout, ToggleButtonBinding includedHeaderLayout, TextView subtitleText) {
        // The 2 reserves two observed local field slots for subclasses.
        super(_bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.includedCardLayout = includedCardLayout;
        this.includedHeaderLayout = includedHeaderLayout;
        this.subtitleText = subtitleText;
    }

    public abstract void setExpanded(boolean Expanded);

    /** Sets the expanded flag (the main part of the welcome screen shows with it). */
    public void putData(boolean expanded) {
        setExpanded(expanded);
    }
}
