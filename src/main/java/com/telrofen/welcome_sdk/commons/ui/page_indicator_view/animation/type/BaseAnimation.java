package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

/**
 * Common part of the indicator animations: the listener told of each frame, the animator the
 * subclass builds, and the animation length. The subclasses were written against two names for
 * each of these (listener / updateListener, animator / valueAnimator, totalDuration / iconSize),
 * so both names are kept and always hold the same value.
 */
public abstract class BaseAnimation {
    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected ValueController.UpdateListener listener;
    protected ValueController.UpdateListener updateListener;
    protected Animator animator;
    protected Animator valueAnimator;
    protected long totalDuration = DEFAULT_ANIMATION_TIME;
    protected long iconSize = DEFAULT_ANIMATION_TIME;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        this.updateListener = listener;
        this.animator = createAnimator();
        this.valueAnimator = this.animator;
    }

    /** Builds the animator; by default the one getAnimator gives. */
    public Animator createAnimator() {
        return getAnimator();
    }

    /** By default the value animator of createValueAnimator. */
    public Animator getAnimator() {
        return createValueAnimator();
    }

    /** A plain value animator of the default length. */
    public ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(DEFAULT_ANIMATION_TIME);
        return valueAnimator;
    }

    /** Moves the animation to the given fraction; animations that can seek override this. */
    public BaseAnimation setProgress(float progress) {
        return this;
    }

    /** Sets the animation length in milliseconds. */
    public BaseAnimation duration(long duration) {
        totalDuration = duration;
        iconSize = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
