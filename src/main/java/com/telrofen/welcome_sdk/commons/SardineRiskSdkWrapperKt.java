/*
 * Prepares static state when the class loads. The static block first fills keyTable through
 * initKeyTable, then makes several Android framework calls whose results are discarded, and
 * finally derives flowState from flowCounter.
 */
package com.telrofen.welcome_sdk.commons;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SardineRiskSdkWrapperKt
{
    private static int flowCounter = 1;
    private static int[] keyTable;
    private static int flowState;

    static
    {
        initKeyTable();
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        AndroidCharacter.getMirror('0');
        // flowCounter starts at 1, so next is 62, flowState becomes 62 and parity is 0.
        int next = flowCounter + 61;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Public, so calling it again replaces keyTable with a fresh array.
     */
    public static void initKeyTable()
    {
        // Key table (placeholder values)
        keyTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }
}
