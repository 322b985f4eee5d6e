// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.animation;

/** Holds the drawing phases; the stand-in never animates, so both stay at 1. */
public class ChartAnimator {
    private float phaseX = 1f, phaseY = 1f;

    public float getPhaseX() { return phaseX; }
    public void setPhaseX(float phase) { phaseX = phase; }
    public float getPhaseY() { return phaseY; }
    public void setPhaseY(float phase) { phaseY = phase; }
}
