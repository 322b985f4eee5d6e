/*
 * Holds fixed numeric seeds and a byte array in static fields, which initialize() sets when the
 * class loads. The static initializer runs that setup first. It then makes several Android
 * framework calls whose results it discards, and finally updates a counter.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class VideoStreamingManagerKt {
    private static int firstSeed = 0;
    private static byte[] seedBytes = null;
    private static int secondSeed = 0;
    private static int thirdSeed = 0;
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    static {
        initialize();
        SystemClock.uptimeMillis();
        TypedValue.complexToFloat(0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // With primaryCounter at its starting 1, this gives 1 + 85 = 86, and 86 % 128 leaves
        // secondaryCounter at 86.
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    // Sets the fixed seed values of this class.
    public static void initialize() {
        firstSeed = 1319883091;
        seedBytes = new byte[]{};
        secondSeed = -1328629370;
        thirdSeed = -1390214626;
    }
}
