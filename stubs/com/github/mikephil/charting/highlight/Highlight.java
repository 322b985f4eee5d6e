// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.highlight;

/** A selected value: its x and y, the index of its data set, and where it was drawn. */
public class Highlight {
    private final float x, y;
    private final int dataSetIndex;
    private float drawX, drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }
    public void setDraw(float x, float y) { drawX = x; drawY = y; }
    public float getDrawX() { return drawX; }
    public float getDrawY() { return drawY; }

    public boolean equalTo(Highlight h) {
        return h != null && h.dataSetIndex == dataSetIndex && h.x == x;
    }

    @Override
    public String toString() { return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex; }
}
