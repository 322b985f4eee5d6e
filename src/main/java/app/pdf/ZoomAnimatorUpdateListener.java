/*
 * Applies each frame of a zoom animation to the view: it reads the named values scale, tranX and
 * tranY, stores them as the view's scale and translation, then invalidates so it redraws.
 */
package app.pdf;

import android.animation.ValueAnimator;

import com.zennetra.android_app.presentation.ui.pdf.ZoomRecyclerView;

public final class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomRecyclerView view;

    public ZoomAnimatorUpdateListener(ZoomRecyclerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must hold float values under exactly these names; for a missing name
        // getAnimatedValue returns null, and unboxing it throws NullPointerException.
        float scale = (float) animation.getAnimatedValue("scale");
        view.scaleFactor = scale;
        float tranX = (float) animation.getAnimatedValue("tranX");
        float tranY = (float) animation.getAnimatedValue("tranY");
        view.translateX = tranX;
        view.translateY = tranY;
        view.invalidate();
    }
}
