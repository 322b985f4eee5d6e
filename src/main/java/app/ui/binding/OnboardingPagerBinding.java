package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the onboarding pager with arrow, skip and indicator views. With no bound variables,
 * callers drive the pager directly.
 */
public abstract class OnboardingPagerBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so Java inlines it at each use, and changing it needs callers
     * recompiled.
     */
    public static final int defaultPage = 0;

    public final ImageView leftArrow;

    public final Button skipButton;

    public final ImageView rightArrow;

    public final ImageView pageIndicator;

    public final ViewPager2 pager;

    public OnboardingPagerBinding(Object _bindingComponent, View _root, ImageView leftArrow,
            Button skipButton, ImageView rightArrow, ImageView pageIndicator, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.leftArrow = leftArrow;
        this.skipButton = skipButton;
        this.rightArrow = rightArrow;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }
}
