package com.telrofen.welcome_sdk.commons.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/** Moves a progress bar smoothly from its current progress to a new one. */
public class ProgressBarAnimation extends Animation {
    private static final long DURATION_MILLIS = 300L;
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }

    /** Animates the bar to the given progress; a null bar is left alone. */
    public static void setProgressAnimated(ProgressBar progressBar, int progress) {
        if (progressBar == null) {
            return;
        }
        ProgressBarAnimation animation = new ProgressBarAnimation(progressBar, progressBar.getProgress(), progress);
        animation.setDuration(DURATION_MILLIS);
        progressBar.startAnimation(animation);
    }
}
