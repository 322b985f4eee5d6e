package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/** Owns the indicator state and the latest animation frame the view draws. */
public class DrawManager {
    private final Indicator indicator = new Indicator();
    private Value value;

    public Indicator indicator() {
        return indicator;
    }

    /** Keeps the frame for the next draw. */
    public void updateValue(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return value;
    }

    /** Accessor selector IndicatorManager reads the indicator through; args[0] is the manager. */
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        return ((DrawManager) args[0]).indicator();
    }
}
