// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;

/** Draws each candle as a shadow line from low to high and a body from open to close. */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandleStickChart(Context context) {
        this(context, null);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CandleData getCandleData() { return mData; }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
    }

    private static int pick(int color, int fallback) {
        return color == ColorTemplate.COLOR_SKIP ? fallback : color;
    }

    @Override
    protected void drawData(Canvas c) {
        // Candles are drawn here without the data renderer, so setRenderer has no effect on this
        // chart, unlike the library, whose drawing goes through the renderer.
        for (ICandleDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            float space = set.getBarSpace();
            for (int j = 0; j < set.getEntryCount(); j++) {
                CandleEntry e = set.getEntryForIndex(j);
                float x = e.getX();
                float[] shadow = {x, e.getHigh(), x, e.getLow()};
                float[] body = {x - 0.5f + space, e.getOpen(), x + 0.5f - space, e.getClose()};
                t.pointValuesToPixel(shadow);
                t.pointValuesToPixel(body);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getShadowWidth());
                paint.setColor(pick(set.getShadowColor(), set.getColor(j)));
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], paint);
                float top = Math.min(body[1], body[3]), bottom = Math.max(body[1], body[3]);
                if (e.getClose() > e.getOpen()) {
                    paint.setColor(pick(set.getIncreasingColor(), set.getColor(j)));
                    paint.setStyle(set.getIncreasingPaintStyle());
                    c.drawRect(body[0], top, body[2], bottom, paint);
                } else if (e.getClose() < e.getOpen()) {
                    paint.setColor(pick(set.getDecreasingColor(), set.getColor(j)));
                    paint.setStyle(set.getDecreasingPaintStyle());
                    c.drawRect(body[0], top, body[2], bottom, paint);
                } else {
                    paint.setColor(pick(set.getNeutralColor(), set.getColor(j)));
                    c.drawLine(body[0], top, body[2], top, paint);
                }
            }
        }
    }
}
