/*
 * Implements Value directly, so unlike the scale and fill frames it carries no colours, just one
 * int that reads 0 until set.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Position of the sliding dot in one frame. */
public class SlideAnimationValue implements Value {
    private int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
