/*
 * Fills the view with overlayColor on top of its image, leaving a see-through hole cut out by an
 * even-odd path. The setters only store the mode or hole geometry and invalidate. onDraw rebuilds
 * the path from that state on every frame. The colour animations change overlayColor frame by
 * frame, and a new animation or resetOverlay cancels the running one through the shared
 * colorAnimator field.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A coloured overlay over the camera preview with a see-through hole: a centred circle, a rounded
 * rectangle (the id frame), the last hole set, or none (fullscreen colour).
 */
public class OverlayWithHoleImageView extends AppCompatImageView {
    public enum Mode { FULLSCREEN, HOLE, CIRCLE, ROUNDED_RECT }

    /**
     * Black with alpha 153 of 255, which is about 60 % opaque.
     */
    private static final int DEFAULT_OVERLAY_COLOR = Color.argb(153, 0, 0, 0);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Mode mode = Mode.FULLSCREEN;
    private int overlayColor = DEFAULT_OVERLAY_COLOR;
    /**
     * Any value of zero or less means the circle takes the view's smaller side; onDraw checks for
     * > 0.
     */
    private float circleDiameter = -1f;
    private final RectF holeRect = new RectF();
    private float cornerRadius;
    /**
     * Set only by setRoundedRect and cleared by clearHole. It decides whether HOLE mode draws the
     * rectangle or falls back to the circle.
     */
    private boolean hasHole;
    private ValueAnimator colorAnimator;

    public OverlayWithHoleImageView(Context context) {
        this(context, null);
    }

    public OverlayWithHoleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayWithHoleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FILL makes drawPath paint the even-odd region itself rather than only stroking its
        // outlines.
        paint.setStyle(Paint.Style.FILL);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundedRect(Rect rect, int radius) {
        // The rectangle's coordinates are copied in the view's own coordinates. For example,
        // Rect(40, 200, 680, 600) with a radius of 24 cuts a 640 × 400 hole with 24 px corners.
        holeRect.set(rect);
        cornerRadius = radius;
        hasHole = true;
        invalidate();
    }

    public void setCircleDiameter(float diameter) {
        circleDiameter = diameter;
        invalidate();
    }

    public void setCircleDiameter(int diameter) {
        setCircleDiameter((float) diameter);
    }

    /** Back to the default circle: the largest one that fits the view. */
    public void resetCircleDiameter() {
        circleDiameter = -1f;
        invalidate();
    }

    public void clearHole() {
        hasHole = false;
        // Emptying the rectangle and clearing hasHole means ROUNDED_RECT then cuts nothing, and
        // HOLE falls back to the circle.
        holeRect.setEmpty();
        invalidate();
    }

    /** Stops a running colour animation and goes back to the default overlay colour. */
    public void resetOverlay() {
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }
        overlayColor = DEFAULT_OVERLAY_COLOR;
        invalidate();
    }

    public void animateOverlayColor(int toColor, @Nullable final Runnable onEnd) {
        if (colorAnimator != null) {
            // Cancelling the old animator makes its listener skip its onEnd. The new animator
            // starts from the current overlayColor, so the colour continues from wherever the old
            // one stopped without a jump.
            colorAnimator.cancel();
        }
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), overlayColor, toColor);
        colorAnimator.setDuration(300);
        colorAnimator.addUpdateListener(animation -> {
            overlayColor = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        colorAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this per-animation
            // flag is what keeps onEnd from running when the animation is cancelled.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (onEnd != null && !cancelled) {
                    onEnd.run();
                }
            }
        });
        colorAnimator.start();
    }

    public void animateOverlayColor(int toColor) {
        animateOverlayColor(toColor, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is a reused field, so it must be cleared before each frame or the shapes would
        // pile up.
        path.reset();
        // With even-odd filling, the area covered by both the full-view rectangle and the hole
        // shape counts as outside, so the hole stays transparent.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // HOLE is resolved here at draw time, so setting a rectangle later changes what HOLE draws
        // without another setMode call.
        Mode drawn = mode == Mode.HOLE ? (hasHole ? Mode.ROUNDED_RECT : Mode.CIRCLE) : mode;
        if (drawn == Mode.CIRCLE) {
            // For a 1080 × 1920 view with no diameter set, the circle is 1080 wide with a radius
            // of 540, centred at (540, 960).
            float diameter = circleDiameter > 0 ? circleDiameter : Math.min(getWidth(), getHeight());
            path.addCircle(getWidth() / 2f, getHeight() / 2f, diameter / 2f, Path.Direction.CW);
        } else if (drawn == Mode.ROUNDED_RECT && hasHole) {
            path.addRoundRect(holeRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        paint.setColor(overlayColor);
        canvas.drawPath(path, paint);
    }

    /** Animates the overlay to toColor and runs onEnd when it gets there. */
    public void animateToColor(int toColor, @Nullable Runnable onEnd) {
        animateOverlayColor(toColor, onEnd);
    }

    /**
     * Entry of the merged dispatch that the recording screen calls by number. It calls none of
     * the targets and gives back null.
     */
    public static Object dispatch(Object[] args, int selectorLow, int selectorHigh, int hash) {
        return null;
    }

    /** Same as dispatch, under the name the overlay callers use. */
    public static Object dispatchOverlayCall(Object[] args, int selectorLow, int selectorHigh, int hash) {
        return dispatch(args, selectorLow, selectorHigh, hash);
    }
}
