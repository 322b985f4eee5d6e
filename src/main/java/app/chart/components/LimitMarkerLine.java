package app.chart.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

/**
 * A horizontal limit line whose dash pattern is set as a whole, so the chart screens can assign
 * {@code dashPathEffect} directly instead of building it from lengths.
 */
public class LimitMarkerLine extends LimitLine {

    private DashPathEffect dashPathEffect;

    public LimitMarkerLine(float limit) {
        super(limit);
    }

    public LimitMarkerLine(float limit, String label) {
        super(limit, label);
    }

    public void setDashPathEffect(DashPathEffect effect) {
        dashPathEffect = effect;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect != null ? dashPathEffect : super.getDashPathEffect();
    }

    @Override
    public void disableDashedLine() {
        dashPathEffect = null;
        super.disableDashedLine();
    }

    @Override
    public boolean isDashedLineEnabled() {
        return getDashPathEffect() != null;
    }
}
