/*
 * Makes a CoordinatorLayout child scroll with an AppBarLayout up to a fixed density-based
 * distance, swap its name view between full and short form at that point, and fade its score view
 * as the bar collapses. The typed layoutDependsOn stores the first AppBarLayout it sees and
 * registers the offset listener on it, and onDependentViewRemoved undoes that. onLayoutChild
 * caches the child, its first two children and the screen density, which onOffsetChanged then
 * reads on every offset change. Until onLayoutChild has run, density is 0, so the collapse
 * threshold is 0 pixels.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Behaviour for {@link CoordinatorLayout} that scrolls the child along with an {@link AppBarLayout}
 * up to a density-based threshold, switching the name view between its full and short form and
 * fading out the score view.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "unchecked"})
public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    // Holds the tracked app bar from its first match in layoutDependsOn until
    // onDependentViewRemoved clears it.
    private AppBarLayout appBarLayout;
    private V target;
    // A value of -1 means the range has not been read yet; onOffsetChanged fills it in lazily, and
    // removal resets it so that a new bar's range is read fresh.
    private int scrollRange = -1;
    private TextViewName nameView;
    private AppBarLayout.OnOffsetChangedListener listener;
    private TextView scoreView;
    // Records which name form was last applied, so the views change only on a transition; it
    // starts false, so the first offset below the threshold shows the full name.
    private boolean fullNameShown;
    private float density;

    // Counters that steer the control flow of this class.
    private static int flowCounterA;
    private static int flowCounterB = 1;

    public ScrollingNameScoreBehaviour() {
        initListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    // Kept in a field so that the same listener instance can later be passed to
    // removeOnOffsetChangedListener.
    private void initListener() {
        int next = flowCounterA + 87;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            listener = (appBarLayout, verticalOffset) -> ScrollingNameScoreBehaviour.this.onOffsetChanged(appBarLayout, verticalOffset);
            return;
        }
        listener = (appBarLayout, verticalOffset) -> ScrollingNameScoreBehaviour.this.onOffsetChanged(appBarLayout, verticalOffset);
        throw null;
    }

    // Casts the raw child to V and hands it to the typed overload.
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        int next = flowCounterA + 13;
        flowCounterB = next % 128;
        boolean dependsOn = layoutDependsOn(parent, (V) child, dependency);
        int after = flowCounterB + 31;
        flowCounterA = after % 128;
        if (after % 2 != 0) {
            int quotient = 59 / 0;
        }
        return dependsOn;
    }

    // Only an AppBarLayout qualifies, and once one is stored only that same instance matches, so a
    // second app bar is ignored.
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        int counter = flowCounterA;
        int next = counter + 19;
        flowCounterB = next % 128;
        if (dependency instanceof AppBarLayout) {
            counter += 103;
            flowCounterB = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 57 / 0;
            } else if (appBarLayout != null) {
                return dependency == appBarLayout;
            }
            (appBarLayout = (AppBarLayout) dependency).addOnOffsetChangedListener(listener);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        int next = flowCounterB + 113;
        flowCounterA = next % 128;
        onDependentViewRemoved(parent, (V) child, dependency);
        int after = flowCounterB + 43;
        flowCounterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        int counter = flowCounterB;
        int next = counter + 21;
        flowCounterA = next % 128;
        // Detaches from the departing bar so that no offsets from it reach a stale layout.
        if (dependency == appBarLayout) {
            counter += 73;
            int current = flowCounterA = counter % 128;
            appBarLayout.removeOnOffsetChangedListener(listener);
            appBarLayout = null;
            scrollRange = -1;
            flowCounterB = (current + 105) % 128;
        }
        int after = flowCounterA + 57;
        flowCounterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int next = flowCounterA + 105;
        flowCounterB = next % 128;
        boolean handled = onLayoutChild(parent, (V) child, layoutDirection);
        int after = flowCounterB + 87;
        flowCounterA = after % 128;
        if (after % 2 != 0) {
            int quotient = 87 / 0;
        }
        return handled;
    }

    // The first child must be a TextViewName and the second a TextView, or the casts throw
    // ClassCastException.
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int next = flowCounterA + 7;
        flowCounterB = next % 128;
        target = child;
        if (target != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            target.getDisplay().getMetrics(metrics);
            density = metrics.density;
            int after = flowCounterA + 13;
            flowCounterB = after % 128;
        }
        nameView = (TextViewName) target.getChildAt(0);
        scoreView = (TextView) target.getChildAt(1);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // Example with density 2.0: the threshold is 136 px; with a scroll range of 400 and an offset
    // of -100, the ratio is 0.25, the child scrolls 100 px, the score alpha is 0.75 and the full
    // name stays; at -200 the scroll clamps to 136 and the short name appears.
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean showShortName;
        // Converts 68 dp to pixels.
        int distanceToCollapse = (int) (density * 68.0F);
        if (scrollRange == -1) {
            int next = flowCounterB + 109;
            flowCounterA = next % 128;
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset is zero or negative while collapsing, so negating it gives the collapsed
        // pixels; a range of 0 yields ratio 0 instead of dividing by zero.
        float ratio = (scrollRange > 0) ? (float) (-verticalOffset) / (float) scrollRange : 0;
        int clampedVertical = Math.min((-verticalOffset), distanceToCollapse);
        if (target != null) {
            int next = flowCounterB + 73;
            flowCounterA = next % 128;
            if (next % 2 != 0) {
                target.setScrollY(clampedVertical);
                throw null;
            }
            target.setScrollY(clampedVertical);
        }
        // The short form applies once the clamped scroll reaches the full threshold.
        showShortName = clampedVertical >= distanceToCollapse;
        if (!showShortName) {
            int next = flowCounterB + 5;
            flowCounterA = next % 128;
        }
        if (nameView != null) {
            if (!showShortName && !fullNameShown) {
                showFullNameView();
                fullNameShown = true;
            } else if (showShortName && fullNameShown) {
                showShortNameView();
                fullNameShown = false;
            }
        }
        // True exactly when scoreView is non-null.
        if ((scoreView != null ? (char) 3 : '\b') == 3) {
            // The fade follows the whole scroll range rather than the clamped distance, though
            // showShortNameView hides the view at the threshold anyway.
            scoreView.setAlpha(1 - ratio);
            int next = flowCounterB + 53;
            flowCounterA = next % 128;
        }
    }

    // Switching to the short name also hides the score; both this method and showFullNameView
    // dereference scoreView without checking it.
    private void showShortNameView() {
        int next = flowCounterB + 87;
        flowCounterA = next % 128;
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
        int after = flowCounterA + 45;
        flowCounterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    private void showFullNameView() {
        int next = flowCounterA + 47;
        flowCounterB = next % 128;
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
        int after = flowCounterA + 81;
        flowCounterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
