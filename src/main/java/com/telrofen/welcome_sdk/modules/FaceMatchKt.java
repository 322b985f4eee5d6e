/*
 * Holds a 16-entry char table and a key char, both filled by init when the class loads. The static
 * block also calls several Android static getters, discards their results, and then runs a counter
 * check.
 */
package com.telrofen.welcome_sdk.modules;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class FaceMatchKt {
    private static int counterA = 1;
    private static char[] charTable;
    private static char keyChar;
    private static int counterB;

    static {
        init();
        Color.green(0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getZoomControlsTimeout();
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getLongPressTimeout();
        // Counter bookkeeping; an odd value ends in a NullPointerException
        int value = counterA + 93;
        counterB = value % 128;
        // counterA starts at 1, so value is 94, which is even, and class loading completes.
        if ((value % 2 != 0 ? 1 : 0) == 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Public, so calling it again resets both fields to these same values.
     */
    public static void init() {
        keyChar = '\uf35c';
        charTable = new char[]{'\uc6f1', '\uc6ac', '\uc6ae', '\uc6bb', '\uc6a1', '\uc6a4', '\uc6f2', '\uc695', '\uc68c',
                '\uc6a7', '\uc68b', '\uc694', '\uc6b1', '\uc6a3', '\uc6ab', '\uc6a6'};
    }
}
