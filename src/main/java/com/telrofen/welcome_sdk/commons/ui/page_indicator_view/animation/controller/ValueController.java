package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Home of the callback through which the indicator animations report each new frame value. */
public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
