// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each visible line data set as a path, with its fill, circles, values and entry icons. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Path path = new Path();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    private float[] pixels(ILineDataSet dataSet) {
        int n = dataSet.getEntryCount();
        float[] pts = new float[n * 2];
        for (int j = 0; j < n; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            pts[2 * j] = e.getX();
            pts[2 * j + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        float[] pts = pixels(dataSet);
        int n = pts.length / 2;
        path.reset();
        path.moveTo(pts[0], pts[1]);
        for (int j = 1; j < n; j++) {
            float px = pts[2 * j - 2], py = pts[2 * j - 1], x = pts[2 * j], y = pts[2 * j + 1];
            // CUBIC_BEZIER takes the same midpoint control points as HORIZONTAL_BEZIER and ignores
            // getCubicIntensity, whereas the library bends cubic lines by that intensity.
            switch (dataSet.getMode()) {
                case STEPPED:
                    path.lineTo(x, py);
                    path.lineTo(x, y);
                    break;
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    float mid = (px + x) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                    break;
                default:
                    path.lineTo(x, y);
            }
        }
        if (dataSet.isDrawFilledEnabled() && n > 1) drawFill(c, dataSet, pts);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The whole line takes the set's first colour, while the library colours each segment by
        // its entry when a set has more than one colour.
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    private void drawFill(Canvas c, ILineDataSet dataSet, float[] pts) {
        float fillValue = dataSet.getFillFormatter() != null
                ? dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart) : mChart.getYChartMin();
        float[] fill = {pts[0], fillValue};
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(fill);
        Path area = new Path(path);
        area.lineTo(pts[pts.length - 2], fill[1]);
        area.lineTo(pts[0], fill[1]);
        area.close();
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(area);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getFillColor());
            mRenderPaint.setAlpha(dataSet.getFillAlpha());
            c.drawPath(area, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float[] pts = pixels(set);
            float r = set.getCircleRadius();
            for (int j = 0; j < pts.length / 2; j++) {
                circlePaint.setColor(set.getCircleColor(j));
                c.drawCircle(pts[2 * j], pts[2 * j + 1], r, circlePaint);
                // The hole radius is fixed at half the circle radius, while the library uses the
                // set's own circle hole radius.
                if (set.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[2 * j], pts[2 * j + 1], r / 2f, circlePaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        // The library scales the max visible count by the viewport's x zoom; this stub compares
        // against it unscaled.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0
                    || !(set.isDrawValuesEnabled() || set.isDrawIconsEnabled())) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            // The library lifts labels by 1.75 circle radii, halved when circles are off, not by
            // the radius plus 5 dp.
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(5f);
            float[] pts = pixels(set);
            for (int j = 0; j < pts.length / 2; j++) {
                float x = pts[2 * j], y = pts[2 * j + 1];
                if (!mViewPortHandler.isInBounds(x, y)) continue;
                Entry e = set.getEntryForIndex(j);
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, set.getValueFormatter().getPointLabel(e), x, y - offset, set.getValueTextColor(j));
                }
                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(8f);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : w;
                    icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                    icon.draw(c);
                }
            }
        }
    }
}
