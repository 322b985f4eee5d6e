/*
 * Implements Value directly, so it carries no colours, only two ints behind plain getters and
 * setters with no checks.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Positions of the two dots that trade places in one frame. */
public class SwapAnimationValue implements Value {
    /**
     * coordinate holds one dot's position and coordinateReverse the other's; both read 0 until
     * their setters run.
     */
    private int coordinate;
    private int coordinateReverse;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }
}
