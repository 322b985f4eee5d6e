// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.components;

/** Legend settings; the stand-in chart does not draw a legend. */
public class Legend extends ComponentBase {
}
