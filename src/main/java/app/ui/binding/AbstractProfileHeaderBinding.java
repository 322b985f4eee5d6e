/*
 * Holds the views of a screen built from a toolbar, a nested TransferBinding2 layout, three rows,
 * two buttons, two texts and three Lottie animations. A subclass supplies the views through the
 * constructor and implements the two text setters. The getters hand the same views out under the
 * names the screen code uses, so a field and its getter always return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractProfileHeaderBinding extends ViewDataBinding
{
    public final LottieAnimationView animationView;
    public final LottieAnimationView badgeAnimation;
    public final RelativeLayout contentLayout;
    public final TextView counterText;
    public final TextView detailText;
    public final LinearLayout firstRow;
    public final LinearLayout footerLayout;
    public final LottieAnimationView footerAnimation;
    public final LinearLayout secondRow;
    public final Button secondaryButton;
    public final LinearLayout thirdRow;
    public String headerText;
    public final Button primaryButton;
    public final TransferBinding2 profileView;
    public final Toolbar toolbar;
    public String footerText;
    
    public AbstractProfileHeaderBinding(final Object bindingComponent, final View view, final LottieAnimationView animationView, final Button primaryButton, final LinearLayout firstRow, final LinearLayout secondRow, final LottieAnimationView badgeAnimation, final LinearLayout thirdRow, final TextView counterText, final Button secondaryButton, final RelativeLayout contentLayout, final TextView detailText, final LinearLayout footerLayout, final LottieAnimationView footerAnimation, final TransferBinding2 profileView, final Toolbar toolbar) {
        // The 1 reserves a single observable-field slot in ViewDataBinding, unlike the sibling
        // bindings that pass 0.
        super(bindingComponent, view, 1);
        this.animationView = animationView;
        this.primaryButton = primaryButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.badgeAnimation = badgeAnimation;
        this.thirdRow = thirdRow;
        this.counterText = counterText;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.footerAnimation = footerAnimation;
        this.profileView = profileView;
        this.toolbar = toolbar;
    }
    
    /**
     * Abstract; the subclass stores the value and decides which view shows it.
     */
    public abstract void setFooterText(final String p0);
    
    public abstract void setHeaderText(final String p0);

    // Values as the layout binding keeps them.
    protected java.lang.String mFooterText;
    protected java.lang.String mHeaderText;

    // The views under the names the transfer-details screen uses. The constructor takes them in
    // the alphabetical order of those names: errorAnimation, finish, infoContainer,
    // loaderContainer, loadingAnimation, ..., slideContainer, ..., slideToConfirm,
    // successAnimation; the slide container is a RelativeLayout, as the screens animate it.
    public LottieAnimationView getErrorAnimation() {
        // Each getter returns the field itself, so a caller changing the view changes the same
        // view the binding updates.
        return animationView;
    }

    public Button getFinish() {
        return primaryButton;
    }

    public LinearLayout getInfoContainer() {
        return firstRow;
    }

    public LinearLayout getLoaderContainer() {
        return secondRow;
    }

    public LottieAnimationView getLoadingAnimation() {
        return badgeAnimation;
    }

    public RelativeLayout getSlideContainer() {
        return contentLayout;
    }

    public LinearLayout getSlideToConfirm() {
        return footerLayout;
    }

    public LottieAnimationView getSuccessAnimation() {
        return footerAnimation;
    }

    /** The layout's root view, which holds the containers whose weights the screen animates. */
    public View getRootView() {
        // getRoot is the outermost view of the inflated layout, the view passed to the
        // constructor.
        return getRoot();
    }
}
