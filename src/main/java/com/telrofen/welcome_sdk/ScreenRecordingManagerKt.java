/*
 * Holds static integers and a byte table that are set when the class loads. The static block calls
 * initValues first, then a handful of platform lookups whose results are not kept. It then derives
 * lastIndex from counter and checks its parity.
 */
package com.telrofen.welcome_sdk;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class ScreenRecordingManagerKt {

    /**
     * Sets overlayKey through initValues during class loading; counter starts at 1, and lastIndex
     * is computed in the block below.
     */
    private static int overlayKey;
    private static int counter = 1;
    private static int lastIndex;
    static {
        // Runs before the fields declared under this block are touched. Those fields have no
        // initializers of their own, so the values initValues writes stay in place.
        initValues();
        android.os.Process.myPid();
        Drawable.resolveOpacity(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getMaxKeyCode();

        // Throws only when the updated counter is odd.
        int next = counter + 15;
        // With counter at 1, next is 16, so lastIndex becomes 16 and the parity check below picks
        // 42, letting class loading finish.
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 99 : 42) != 42) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    private static byte[] hintBytes;
    private static int seed;
    private static int cipherKey;
    /**
     * Public, so a later call rewrites the same constants.
     */
    public static void initValues() {
        seed = 977331218;
        hintBytes = new byte[]{-74, 73, -86, 69, -65, -65, -67};
        cipherKey = -1328629367;
        overlayKey = 1999343753;
    }
}
