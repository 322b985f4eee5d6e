package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/** A frame of an indicator animation, handed from the animation to the drawing side. */
public interface Value {
}
