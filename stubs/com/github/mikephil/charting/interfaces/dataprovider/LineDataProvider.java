// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

/** What a line renderer reads from its chart. */
public interface LineDataProvider {
    LineData getLineData();
    Transformer getTransformer(YAxis.AxisDependency axis);
    float getYChartMin();
    float getYChartMax();
    int getMaxVisibleCount();
}
