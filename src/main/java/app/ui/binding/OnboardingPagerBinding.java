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

    /** The tutorial pages, under the name the order-type tutorial reads them by. */
    public ViewPager2 getViewPager() {
        return pager;
    }

    /** Inflates the order-type tutorial (dialog_tutorial_order_type). */
    public static OnboardingPagerBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.zennetra.android_app.R.layout.dialog_tutorial_order_type, root, attachToRoot);
    }

    /** The first page's dot, which also opens that page. */
    public ImageView getBtnPage1() {
        return pageIndicator;
    }

    /** The second page's dot, which also opens that page. */
    public ImageView getBtnPage2() {
        return rightArrow;
    }

    /** "Do not show again". */
    public Button getBtnNotShow() {
        return skipButton;
    }
}
