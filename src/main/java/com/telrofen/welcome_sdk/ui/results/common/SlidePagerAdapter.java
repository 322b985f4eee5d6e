package com.telrofen.welcome_sdk.ui.results.common;

/**
 * Pages of the results screen. Only the tab order is kept here; SlidePagerAdapter$1 maps each tab
 * to its case label.
 */
public class SlidePagerAdapter {

    /** The result tabs, in the order they are shown. */
    public enum ResultTab {
        FIRST,
        SECOND,
        THIRD,
        FOURTH
    }
}
