/*
 * Abstract base for a stepper screen binding. Its constructor only stores the views and nested
 * binding objects it receives, and it declares public variable fields and abstract setters for a
 * subclass to implement. Nothing here reads the variable fields or writes to a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennetra.android_app.presentation.views.LayoutHeaderStepper;

public abstract class StepperScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Until a value is assigned, these fields keep the Java defaults: false for the booleans and
     * null for subtitle, minValue and maxValue.
     */
    public String subtitle;
    public boolean isLoadingVisible;
    public boolean isErrorVisible;
    public boolean isRefreshing;
    public Double minValue;
    public Double maxValue;
    public boolean isEnabledFlag;
    public boolean isChecked;
    public boolean isExpanded;
    public final Button submitButton;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final LayoutHeaderStepper headerStepper;
    public final TextView titleView;
    /**
     * headerModel, progressBinding, primaryAction and secondaryAction are binding objects, not
     * views.
     */
    public final ChartBinding headerModel;
    public final ImageView iconView;
    public final View divider;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView footerText;
    public final DualLayoutBinding progressBinding;
    public final RecyclerView stepsRecycler;
    public final LottieLayoutBaseBinding primaryAction;
    public final LottieLayoutBaseBinding secondaryAction;

    public StepperScreenBinding(Object object, View view, Button button,
                                LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
                                LayoutHeaderStepper layoutHeaderStepper, TextView textView, ChartBinding chartBinding,
                                ImageView imageView, View view2, SwipeRefreshLayout swipeRefreshLayout,
                                TextView textView2, DualLayoutBinding dualLayoutBinding, RecyclerView recyclerView2,
                                LottieLayoutBaseBinding lottieLayoutBaseBinding,
                                LottieLayoutBaseBinding lottieLayoutBaseBinding2) {
        // The 4 tells ViewDataBinding how many observable local fields the subclass tracks.
        super(object, view, 4);
        this.submitButton = button;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.headerStepper = layoutHeaderStepper;
        this.titleView = textView;
        this.headerModel = chartBinding;
        this.iconView = imageView;
        this.divider = view2;
        this.swipeRefresh = swipeRefreshLayout;
        this.footerText = textView2;
        this.progressBinding = dualLayoutBinding;
        this.stepsRecycler = recyclerView2;
        this.primaryAction = lottieLayoutBaseBinding;
        this.secondaryAction = lottieLayoutBaseBinding2;
    }

    /**
     * Each setter is abstract, so which fields and views a new value reaches is decided in the
     * subclass.
     */
    public abstract void setLoadingVisible(boolean visible);

    public abstract void setErrorVisible(boolean visible);

    public abstract void setFirstEnabled(boolean enabled);

    public abstract void setSwitchChecked(boolean checked);

    /**
     * minValue and maxValue are boxed Double values, so either one can be null, unlike the boolean
     * variables.
     */
    public abstract void setMinValue(Double minValue);

    public abstract void setSecondEnabled(boolean secondEnabled);

    public abstract void setExpanded(boolean expanded);

    public abstract void setMaxValue(Double maxValue);

    public abstract void setHeaderText(String header);
}
