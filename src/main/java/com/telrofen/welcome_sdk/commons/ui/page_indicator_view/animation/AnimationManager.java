package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/** Runs the indicator animations for an indicator and reports their frames to the listener. */
public class AnimationManager {
    private final Indicator indicator;
    private final ValueController.UpdateListener listener;

    public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.listener = listener;
    }
}
