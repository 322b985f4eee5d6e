/*
 * An image view that shows the dot drawable, starts invisible, and switches visibility with pop-in
 * and pop-out animations. isNear measures the straight-line distance from its top-left margin
 * position to a candidate point and compares it with a radius of 80 density-independent pixels;
 * DotAnimation uses this to keep dots apart.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {
    private Animation showAnimation;
    private Animation hideAnimation;
    private float density;
    private static int counterA;
    private static int counterB = 1;

    /**
     * Euclidean distance through Math.hypot; for example, (0, 0) to (30, 40) gives 50.
     */
    private static double distance(int x1, int y1, int x2, int y2) {
        counterA = (counterB + 29) % 128;
        double distance = Math.hypot(x1 - x2, y1 - y2);
        int i = counterA + 9;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return distance;
    }

    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setUp(new Object[]{this}, 1554487902, -1554487902, System.identityHashCode(this));
    }

    /**
     * Reads only args[0]. Both animations are loaded once per view, and show and hide reuse them;
     * density is cached for isNear.
     */
    public static Object setUp(Object[] args, int key, int selector, int seed) {
        DotView view = (DotView) args[0];
        counterA = (counterB + 73) % 128;
        view.setVisibility(INVISIBLE);
        view.density = view.getResources().getDisplayMetrics().density;
        view.setImageResource(R.drawable.onboard_sdk_animation_dot);
        view.showAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.onboard_sdk_pop_in);
        view.hideAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.onboard_sdk_pop_out);
        counterB = (counterA + 103) % 128;
        return null;
    }

    public final void show() {
        counterA = (counterB + 105) % 128;
        startAnimation(this.showAnimation);
        setVisibility(VISIBLE);
        counterA = (counterB + 45) % 128;
    }

    public final void hide() {
        counterB = (counterA + 13) % 128;
        startAnimation(this.hideAnimation);
        setVisibility(INVISIBLE);
    }

    /**
     * Needs the FrameLayout.LayoutParams set by createDot and compares top-left corners. For
     * example, with density 2 the radius is 160 px, and (100, 100) against (200, 200) is about
     * 141.4 apart, so the point counts as near.
     */
    public final boolean isNear(int pivotX, int pivotY) {
        counterB = (counterA + 1) % 128;
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (distance(layoutParams.leftMargin, layoutParams.topMargin, pivotX, pivotY) < this.density * 80.0f) {
            return true;
        }
        int i = counterB + 81;
        counterA = i % 128;
        if (i % 2 != 0) {
            int x = 42 / 0;
        }
        return false;
    }
}
