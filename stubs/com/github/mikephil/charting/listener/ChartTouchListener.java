// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Turns touches into highlights: a drag moves the highlight (when drag and highlight-per-drag are
 * on), a tap toggles it (when highlight-per-tap is on). Reports gesture start and end.
 */
public class ChartTouchListener<T extends Chart<?>> implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    protected final T mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected Highlight mLastHighlighted;
    private float downX, downY;
    private boolean moved;

    public ChartTouchListener(T chart) {
        mChart = chart;
    }

    public void setLastHighlighted(Highlight high) { mLastHighlighted = high; }
    public ChartGesture getLastGesture() { return mLastGesture; }

    public void startAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureStart(me, mLastGesture);
    }

    public void endAction(MotionEvent me) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartGestureEnd(me, mLastGesture);
    }

    /**
     * The library's touch listener for bar and line charts also pans and zooms on drag and pinch,
     * zooms on double tap, flings and reports long presses. This stub only moves the highlight on
     * drag and toggles it on tap. No gesture other than NONE, DRAG and SINGLE_TAP is ever set, and
     * the scale, translate, fling, long-press and double-tap callbacks never fire.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartGesture.NONE;
                downX = event.getX();
                downY = event.getY();
                moved = false;
                startAction(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY)
                        < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    return true;
                }
                moved = true;
                if (mChart instanceof BarLineChartBase && ((BarLineChartBase<?>) mChart).isDragEnabled()
                        && ((BarLineChartBase<?>) mChart).isHighlightPerDragEnabled()) {
                    mLastGesture = ChartGesture.DRAG;
                    ViewParent parent = v.getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mLastHighlighted)) {
                        mLastHighlighted = h;
                        mChart.highlightValue(h, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    mLastGesture = ChartGesture.SINGLE_TAP;
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) l.onChartSingleTapped(event);
                    if (mChart.isHighlightPerTapEnabled()) {
                        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h == null || h.equalTo(mLastHighlighted)) {
                            mLastHighlighted = null;
                            mChart.highlightValue(null, true);
                        } else {
                            mLastHighlighted = h;
                            mChart.highlightValue(h, true);
                        }
                    }
                }
                endAction(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endAction(event);
                return true;
            default:
                return true;
        }
    }
}
