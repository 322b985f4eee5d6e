/*
 * Captures a finger-drawn signature. Touch events build a smoothed Path that is shown live, and
 * when the finger lifts the path is painted into an offscreen bitmap the size of the view. onDraw
 * draws that bitmap under the live path, so earlier strokes stay visible while a new one is drawn.
 * onSizeChanged creates the bitmap and its canvas, so it must run before drawing, finishing a
 * stroke or exporting. A listener, when set, hears when a stroke starts, when it ends and when the
 * pad is cleared.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

import androidx.core.content.ContextCompat;

public class SignatureView extends View {

    // Counters that drive the obfuscated branch checks.
    private static int redrawRecordSession = 1;
    private static int recordSessionStaticName;

    /**
     * Passed to BitmapUtils.getNewColorBitmap on export; the ink shown on screen uses the colour
     * resource set in initPaint.
     */
    private final int penColor = Color.BLACK;
    private int width;
    private int height;
    /**
     * When false, onTouchEvent returns false at once, so touches are neither drawn nor consumed.
     */
    private boolean drawingEnabled = true;

    /**
     * Holds only the stroke in progress; finishPath copies it onto bitmapCanvas and then empties
     * it.
     */
    private Path path;

    private Paint bitmapPaint;
    private Paint strokePaint;

    /**
     * Finished strokes; initBitmap replaces it with a blank bitmap, which drops them.
     */
    private Bitmap signatureBitmap;
    private Canvas bitmapCanvas;

    /**
     * The last point added to path, with x already shifted by strokeOffset.
     */
    private float lastX;
    private float lastY;

    /**
     * A horizontal shift of 14dp, for example 42px at density 3.0, applied to touch x before the
     * point enters the path.
     */
    private int strokeOffset;

    /**
     * May be null; each callback site checks for that before calling.
     */
    private OnSignatureUpdatedListener listener;

    public SignatureView(Context context) {
        super(context);
        initPaint(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    private void initPaint(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Scaled by density so the shift has the same physical size on every screen; the cast
        // drops any fraction.
        strokeOffset = (int) (14 * density);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // 12 is in raw pixels and is not scaled by density, unlike strokeOffset.
        strokePaint.setStrokeWidth(12f);

        path = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        int step = redrawRecordSession + 29;
        recordSessionStaticName = step % 128;
    }

    private void initBitmap() {
        // Bitmap.createBitmap needs width and height above zero, so this can only succeed after a
        // non-empty size change. The new ARGB_8888 bitmap starts transparent.
        signatureBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(signatureBitmap);
        int step = redrawRecordSession + 83;
        recordSessionStaticName = step % 128;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips the stored layer if the bitmap has been recycled, but still draws the live path.
        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
            int step = redrawRecordSession + 107;
            recordSessionStaticName = step % 128;
        }

        canvas.drawPath(path, strokePaint);
        int step = redrawRecordSession + 59;
        recordSessionStaticName = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int step = recordSessionStaticName + 77;
        redrawRecordSession = step % 128;
        super.onSizeChanged(w, h, oldw, oldh);

        // Stored so that initBitmap, including when called from clear, rebuilds at the current
        // size.
        this.width = w;
        this.height = h;

        initBitmap();
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            int step = redrawRecordSession + 49;
            recordSessionStaticName = step % 128;
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        // getAction is compared without masking, so pointer down and pointer up events from a
        // second finger match no case and draw nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                // The listener hears of a stroke on touch down, before any movement.
                notifyTouched();
                break;

            case MotionEvent.ACTION_MOVE:
                addStrokePoint(x, y);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                finishPath();
                invalidate();
                // onSignatureUpdated(false) after each stroke tells the listener the pad now holds
                // ink.
                notifyUpdated();
                int upStep = recordSessionStaticName + 111;
                redrawRecordSession = upStep % 128;
                break;
        }

        int step = redrawRecordSession + 67;
        recordSessionStaticName = step % 128;
        if (step % 2 == 0) {
            return true;
        }
        throw null;
    }

    private void startStroke(float startX, float startY) {
        beginStroke(new Object[]{this, Float.valueOf(startX), Float.valueOf(startY)}, 226044185, -226044185,
                System.identityHashCode(this));
    }

    public static Object beginStroke(Object[] args, int key, int negatedKey, int identityHash) {
        // Takes the view and the start point from args[0], args[1] and args[2].
        SignatureView signatureView = (SignatureView) args[0];
        float startX = ((Number) args[1]).floatValue();
        float startY = ((Number) args[2]).floatValue();
        int step = recordSessionStaticName + 27;
        redrawRecordSession = step % 128;
        startX = (step % 2 == 0 ? startX % signatureView.strokeOffset : startX - signatureView.strokeOffset);
        // reset drops any stroke that was never finished, for example after a cancelled gesture,
        // before moveTo opens the new one.
        signatureView.path.reset();
        signatureView.path.moveTo(startX, startY);
        // Recorded so that the first move is measured from the start point.
        signatureView.lastX = startX;
        signatureView.lastY = startY;
        return null;
    }

    private void addStrokePoint(float currentX, float currentY) {
        int step = recordSessionStaticName + 103;
        redrawRecordSession = step % 128;
        currentX -= strokeOffset;

        float dX = Math.abs(currentX - lastX);
        float dY = Math.abs(currentY - lastY);

        // A point closer than 4px on both axes is dropped. From (100,100), a move to (102,103) is
        // skipped, but a move to (105,101) is kept.
        if (dX >= 4 || dY >= 4) {
            // The previous point becomes the control point and the midpoint becomes the end, which
            // rounds the corners. For example, last (100,100) and current (110,104) add a curve
            // ending at (105,102).
            path.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
            lastX = currentX;
            lastY = currentY;
            int nextStep = recordSessionStaticName + 87;
            redrawRecordSession = nextStep % 128;
        }
    }

    private void finishPath() {
        int step = redrawRecordSession + 115;
        recordSessionStaticName = step % 128;
        // Extends the stroke from the last midpoint to the last recorded point, so its tail is not
        // cut short.
        path.lineTo(lastX, lastY);
        // Commits the stroke to the bitmap before reset; without this it would disappear on the
        // next frame.
        bitmapCanvas.drawPath(path, strokePaint);
        path.reset();
        int nextStep = redrawRecordSession + 107;
        recordSessionStaticName = nextStep % 128;
    }

    private void notifyTouched() {
        int step = recordSessionStaticName + 109;
        redrawRecordSession = step % 128;
        if (step % 2 != 0) {
            if (listener != null) {
                listener.onSignatureTouched();
            }
            int nextStep = redrawRecordSession + 67;
            recordSessionStaticName = nextStep % 128;
        } else {
            throw null;
        }
    }

    private void notifyUpdated() {
        int step = recordSessionStaticName + 121;
        redrawRecordSession = step % 128;
        if (!(listener == null)) {
            listener.onSignatureUpdated(false);
            int nextStep = redrawRecordSession + 49;
            recordSessionStaticName = nextStep % 128;
        }
    }

    /**
     * Replaces the bitmap with a blank one at the current size and reports
     * onSignatureUpdated(true) when a listener is set.
     */
    public final void clear() {
        int step = recordSessionStaticName + 105;
        redrawRecordSession = step % 128;
        if (step % 2 == 0) {
            initBitmap();
            invalidate();
            OnSignatureUpdatedListener currentListener = listener;
            int colorUnderCursor = 26 / 0;
            if (currentListener == null) {
                return;
            }
        } else {
            initBitmap();
            invalidate();
            // The char is 3 only when listener is non-null, so the callback below runs only when a
            // listener is set.
            if ((listener != null ? (char) 3 : 'K') != 3) {
                return;
            }
        }
        int nextStep = redrawRecordSession + 61;
        recordSessionStaticName = nextStep % 128;
        listener.onSignatureUpdated(true);
    }

    public final Bitmap getSignatureBitmap() {
        int step = redrawRecordSession + 57;
        recordSessionStaticName = step % 128;
        // Reads signatureBitmap, so onSizeChanged must have run before export.
        Bitmap newColorBitmap = BitmapUtils.getNewColorBitmap(signatureBitmap, penColor);
        int nextStep = recordSessionStaticName + 95;
        redrawRecordSession = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 98 / 0;
            return newColorBitmap;
        }
        return newColorBitmap;
    }

    public void setDrawingEnabled(boolean enabled) {
        int step = redrawRecordSession + 107;
        recordSessionStaticName = step % 128;
        if (step % 2 == 0) {
            drawingEnabled = enabled;
        } else {
            drawingEnabled = enabled;
            throw null;
        }
    }

    /**
     * Replaces any earlier listener; at most one is held.
     */
    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        int step = redrawRecordSession + 37;
        recordSessionStaticName = step % 128;
        if (step % 2 != 0) {
            this.listener = listener;
            int trap = 64 / 0;
        } else {
            this.listener = listener;
        }
    }

    /**
     * onSignatureTouched fires on each touch down; onSignatureUpdated receives false after a
     * stroke ends and true after clear.
     */
    public interface OnSignatureUpdatedListener {
        void onSignatureTouched();

        void onSignatureUpdated(boolean isEmpty);
    }
}
