package com.telrofen.welcome_sdk.commons;

import android.widget.ExpandableListView;

public final class BackgroundActionHelperKt
{
    private static long key;
    private static int flowCounter = 1;
    private static int flowState;

    static
    {
        // initKey runs first, so key is set before the rest of this initializer.
        initKey();
        ExpandableListView.getPackedPositionType(0L);
        // Opaque counter step; with the initial counter value the throwing branch is not taken
        int next = flowCounter + 13;
        // With flowCounter 1, next is 14, so flowState becomes 14 and the parity test is even.
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initKey()
    {
        key = -3332659834352543590L;
    }
}
