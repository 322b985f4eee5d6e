/*
 * Abstract binding for a screen with a toolbar, an included binding, and several layouts, buttons
 * and Lottie animations. The constructor stores each view that the generated subclass passes in,
 * and the getters return those same views under other names. The header and footer values are
 * public fields whose setters are left abstract for the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieToolbarBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public String header;
    public String footer;
    // views
    public final LottieAnimationView loadingView;
    public final Button retryButton;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout errorLayout;
    public final LottieAnimationView successView;
    public final LinearLayout headerLayout;
    public final TextView titleView;
    public final Button actionButton;
    public final RelativeLayout footerLayout;
    public final TextView subtitleView;
    public final LinearLayout buttonsLayout;
    public final LottieAnimationView animationView;
    /**
     * Binding of an included layout, kept so that its views can be reached through this one.
     */
    public final TransferBinding2 includedBinding;
    public final Toolbar toolbar;

    public LottieToolbarBinding(Object _bindingComponent, View _root
        , LottieAnimationView loadingView, Button retryButton, LinearLayout contentLayout, LinearLayout emptyLayout, LinearLayout errorLayout, LottieAnimationView successView, LinearLayout headerLayout, TextView titleView, Button actionButton, RelativeLayout footerLayout, TextView subtitleView, LinearLayout buttonsLayout, LottieAnimationView animationView, TransferBinding2 includedBinding, Toolbar toolbar) {
        // Reserves one local field slot for observation in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.successView = successView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.buttonsLayout = buttonsLayout;
        this.animationView = animationView;
        this.includedBinding = includedBinding;
        this.toolbar = toolbar;
    }

    public abstract void setHeader(String header);

    public abstract void setFooter(String footer);

    /*
     * The transfer screens name these views after their layout ids. Each getter gives the view the
     * generated binding passes in that id's slot (TransferTicketBinding), whatever the field name.
     */
    public LinearLayout getInfoContainer() {
        return emptyLayout;
    }

    /**
     * Returns errorLayout, so getLoaderContainer() and errorLayout are one view, and code using
     * either name changes the same object.
     */
    public LinearLayout getLoaderContainer() {
        return errorLayout;
    }

    public RelativeLayout getSlideContainer() {
        return footerLayout;
    }

    public LinearLayout getSlideToConfirm() {
        return buttonsLayout;
    }

    /**
     * The animation getters cross over the animation fields: the success getter gives
     * animationView, the loading getter gives successView, and the error getter gives loadingView.
     */
    public LottieAnimationView getSuccessAnimation() {
        return animationView;
    }

    public LottieAnimationView getLoadingAnimation() {
        return successView;
    }

    public LottieAnimationView getErrorAnimation() {
        return loadingView;
    }

    /**
     * getFinish() and retryButton are the same Button, so a listener set through one is seen
     * through the other.
     */
    public Button getFinish() {
        return retryButton;
    }

    /**
     * Returns contentLayout, which is the view that the transfer screens call finishActions.
     */
    public LinearLayout getFinishActions() {
        return contentLayout;
    }
}
