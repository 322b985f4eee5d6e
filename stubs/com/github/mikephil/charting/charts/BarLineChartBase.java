// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with x and y axes. Each draw fits the axes to the data (or to the bounds set by hand),
 * then draws grid, limit lines, data, highlight lines, axis labels, values, description and marker.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected YAxis mAxisLeft = new YAxis(AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private boolean mCustomViewPortEnabled;
    private final float[] mCustomOffsets = new float[4];
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(AxisDependency axis) { return axis == AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    public Transformer getTransformer(AxisDependency which) { return which == AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer; }
    public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }
    public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }

    /** Fixed offsets (pixels) of the content area from the chart edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mCustomOffsets[0] = left;
        mCustomOffsets[1] = top;
        mCustomOffsets[2] = right;
        mCustomOffsets[3] = bottom;
        invalidate();
    }

    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        invalidate();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float[] left = yBounds(AxisDependency.LEFT), right = yBounds(AxisDependency.RIGHT);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    private float[] yBounds(AxisDependency axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        return min > max ? new float[] {0f, 1f} : new float[] {min, max};
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        labelPaint.setTextSize(axis.getTextSize());
        float w = Math.max(labelPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.mAxisMinimum, axis)),
                labelPaint.measureText(axis.getValueFormatter().getAxisLabel(axis.mAxisMaximum, axis)));
        return w + axis.getXOffset();
    }

    protected void calculateOffsets() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
        } else {
            float base = Utils.convertDpToPixel(5f);
            float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() : 0f;
            mViewPortHandler.restrainViewPort(base + labelWidth(mAxisLeft), base, base + labelWidth(mAxisRight), base + bottom);
        }
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // Axis ranges and content offsets are recomputed on every draw in this stub, so axis
        // changes show on the next invalidate; the library computes them when data is set and on
        // notifyDataSetChanged.
        calcMinMax();
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        // The left axis's behind-data setting alone decides whether grid lines for both y axes and
        // the x axis go under or over the data, unlike the library, which checks each axis's own
        // setting.
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) drawGridLines(canvas);
        drawLimitLines(canvas, true);
        drawData(canvas);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) drawGridLines(canvas);
        drawLimitLines(canvas, false);
        if (valuesToHighlight()) drawHighlights(canvas);
        drawExtras(canvas);
        drawAxes(canvas);
        drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void drawData(Canvas c) { if (mRenderer != null) mRenderer.drawData(c); }
    protected void drawExtras(Canvas c) { if (mRenderer != null) mRenderer.drawExtras(c); }
    protected void drawValues(Canvas c) { if (mRenderer != null) mRenderer.drawValues(c); }

    private float yPixel(YAxis axis, float value) {
        float[] p = {0f, value};
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(p);
        return p[1];
    }

    private float xPixel(float value) {
        float[] p = {value, 0f};
        mLeftAxisTransformer.pointValuesToPixel(p);
        return p[0];
    }

    /**
     * Grid lines and labels here sit at even steps from the axis minimum to its maximum, ignoring
     * granularity, where the library picks rounded intervals: with a range of 0 to 10 and 6
     * labels, k = 2 gives 0 + 10 * 2 / 5 = 4.
     */
    private float step(AxisBase axis, int k) {
        return axis.mAxisMinimum + axis.mAxisRange * k / (axis.getLabelCount() - 1);
    }

    private void drawGridLines(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(1f);
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            linePaint.setColor(axis.getGridColor());
            for (int k = 0; k < axis.getLabelCount(); k++) {
                float y = yPixel(axis, step(axis, k));
                c.drawLine(r.left, y, r.right, y, linePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(mXAxis.getGridColor());
            for (int k = 0; k < mXAxis.getLabelCount(); k++) {
                float x = xPixel(step(mXAxis, k));
                c.drawLine(x, r.top, x, r.bottom, linePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()) {
            linePaint.setColor(mAxisLeft.getGridColor());
            float y = yPixel(mAxisLeft, 0f);
            c.drawLine(r.left, y, r.right, y, linePaint);
        }
    }

    private void drawLimitLines(Canvas c, boolean behindData) {
        RectF r = mViewPortHandler.getContentRect();
        for (AxisBase axis : new AxisBase[] {mXAxis, mAxisLeft, mAxisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behindData) continue;
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) continue;
                linePaint.setColor(line.getLineColor());
                linePaint.setStrokeWidth(line.getLineWidth());
                linePaint.setPathEffect(line.getDashPathEffect());
                if (axis instanceof YAxis) {
                    float y = yPixel((YAxis) axis, line.getLimit());
                    c.drawLine(r.left, y, r.right, y, linePaint);
                } else {
                    float x = xPixel(line.getLimit());
                    c.drawLine(x, r.top, x, r.bottom, linePaint);
                }
            }
        }
        linePaint.setPathEffect(null);
    }

    private void drawHighlights(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            if (!(set instanceof ILineScatterCandleRadarDataSet)) continue;
            ILineScatterCandleRadarDataSet<?> lines = (ILineScatterCandleRadarDataSet<?>) set;
            linePaint.setColor(lines.getHighLightColor());
            linePaint.setStrokeWidth(lines.getHighlightLineWidth());
            if (lines.isVerticalHighlightIndicatorEnabled()) c.drawLine(p[0], r.top, p[0], r.bottom, linePaint);
            if (lines.isHorizontalHighlightIndicatorEnabled()) c.drawLine(r.left, p[1], r.right, p[1], linePaint);
        }
    }

    private void drawAxes(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        linePaint.setStrokeWidth(1f);
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == AxisDependency.LEFT;
            float x = left ? r.left : r.right;
            if (axis.isDrawAxisLineEnabled()) {
                linePaint.setColor(axis.getAxisLineColor());
                c.drawLine(x, r.top, x, r.bottom, linePaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            labelPaint.setTextSize(axis.getTextSize());
            labelPaint.setColor(axis.getTextColor());
            labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            int count = axis.getLabelCount() - (axis.isDrawTopYLabelEntryEnabled() ? 0 : 1);
            for (int k = 0; k < count; k++) {
                float v = step(axis, k);
                c.drawText(axis.getValueFormatter().getAxisLabel(v, axis), left ? x - axis.getXOffset() : x + axis.getXOffset(),
                        yPixel(axis, v) + axis.getTextSize() / 3f, labelPaint);
            }
        }
        if (!mXAxis.isEnabled()) return;
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            c.drawLine(r.left, r.bottom, r.right, r.bottom, linePaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        labelPaint.setTextSize(mXAxis.getTextSize());
        labelPaint.setColor(mXAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < mXAxis.getLabelCount(); k++) {
            float v = step(mXAxis, k);
            c.drawText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), xPixel(v),
                    r.bottom + mXAxis.getYOffset() + mXAxis.getTextSize(), labelPaint);
        }
    }

    /** The entry whose pixel x is nearest the touch, over the data sets that can be highlighted. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = {e.getX(), e.getY()};
                t.pointValuesToPixel(p);
                float dx = Math.abs(p[0] - x), dy = Math.abs(p[1] - y);
                // Any touch with data selects the nearest entry however far away, unlike the
                // library's highlighter, which returns null beyond the chart's maximum highlight
                // distance.
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(p[0], p[1]);
                }
            }
        }
        return best;
    }
}
