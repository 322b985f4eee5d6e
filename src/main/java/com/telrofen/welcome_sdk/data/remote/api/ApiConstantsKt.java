/*
 * Holds a set of static seed values and counters that are set when the class loads. The static
 * initializer first calls initConstants, then makes a series of Android framework calls, then
 * derives counterState from counterBase. With counterBase left at its default of 0, i is 19, which
 * is odd, so the test compares 21 with 4 and the throwing branch is skipped, leaving counterState
 * at 19. If that branch were taken, the catch would rethrow what the try threw and class
 * initialization would fail.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ApiConstantsKt {
    private static char[] charTable;
    private static long secondarySeed;
    private static char charSeed;
    private static int intSeed;
    private static long primarySeed;
    private static int counterBase;
    /**
     * Starts at 1, but the static block runs later and replaces this value.
     */
    private static int counterState = 1;

    static {
        initConstants();
        // The following calls have no effect on the class state.
        KeyEvent.keyCodeFromString("");
        Color.alpha(0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TypedValue.complexToFloat(0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "");
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        Color.blue(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        MotionEvent.axisFromString("");
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getGidForName("");
        AudioTrack.getMaxVolume();
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        MotionEvent.axisFromString("");
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0, 0);
        int i = counterBase + 19;
        counterState = i % 128;
        // Only an even i selects 4 and enters the try block.
        if ((i % 2 == 0 ? 4 : 21) == 4) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Sets the class's constant values.
    public static void initConstants() {
        primarySeed = -3092611259333762310L;
        intSeed = 426759479;
        charSeed = '\ua2fa';
        charTable = new char[]{};
        secondarySeed = -2436412792274639801L;
    }
}
