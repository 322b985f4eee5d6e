/*
 * Drives an expand-arrow view from a ValueAnimator. On each frame it stores the animated fraction
 * in the view and redraws the arrow. When color switching is on, it also updates the color using
 * the evaluator. It then schedules a redraw for the next animation frame.
 */
package adapters2;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.zennetra.android_app.presentation.views.ExpandIconView;

public final class ExpandIconAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandIconView view;

    /**
     * One ArgbEvaluator is made per listener and reused on every frame.
     */
    public final ArgbEvaluator evaluator;

    public ExpandIconAnimatorListener(ExpandIconView view) {
        this.view = view;
        this.evaluator = new ArgbEvaluator();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue();
        view.fraction = f;
        view.updateArrow();
        if (view.colorSwitchEnabled) {
            view.updateColor(evaluator);
        }
        view.postInvalidateOnAnimation();
    }
}
