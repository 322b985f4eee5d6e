// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    /** Marks a colour that is not set, so the data set colour is used instead. */
    public static final int COLOR_SKIP = 0x00112233;

    private ColorTemplate() {}
}
