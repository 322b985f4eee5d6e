/*
 * Keeps the zoom view's isAnimating flag in step with an animator. The flag is set when the
 * animation starts and cleared on both end and cancel, so it is false however the animation stops.
 */
package app.pdf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public final class ZoomAnimatorListener extends AnimatorListenerAdapter {

    public final ZoomRecyclerView view;

    public ZoomAnimatorListener(ZoomRecyclerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        view.isAnimating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.isAnimating = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        view.isAnimating = true;
    }
}
