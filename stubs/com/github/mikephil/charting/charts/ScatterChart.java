// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

/** Draws each entry as a dot of the data set's shape size. */
public class ScatterChart extends BarLineChartBase<ScatterData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChart(Context context) {
        this(context, null);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScatterData getScatterData() { return mData; }

    @Override
    protected void drawData(Canvas c) {
        for (IScatterDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = {e.getX(), e.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                paint.setColor(set.getColor(j));
                // Every entry is drawn as a filled circle whatever the set's scatter shape, unlike
                // the library, which draws the set's shape, a square by default.
                c.drawCircle(p[0], p[1], set.getScatterShapeSize() / 2f, paint);
            }
        }
    }
}
