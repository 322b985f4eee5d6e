/*
 * Adds two radii and two stroke widths to the inherited pair of colours, each a plain int reached
 * through a getter and setter with no checks.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/** Colours, radii and stroke widths of the filling and of the emptying dot in one frame. */
public class FillAnimationValue extends ColorAnimationValue {
    /**
     * Fields without the Reverse suffix pair with color and those with it pair with colorReverse;
     * any field not yet set reads as 0.
     */
    private int radius;
    private int radiusReverse;
    private int stroke;
    private int strokeReverse;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
