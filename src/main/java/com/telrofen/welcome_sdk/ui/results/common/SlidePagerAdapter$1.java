/*
 * Maps each SlidePagerAdapter.ResultTab constant's ordinal to a fixed case number from 1 to 4, so
 * a switch over the enum can branch on a stable integer. Each assignment sits in its own try
 * block, so a constant that is absent at runtime throws NoSuchFieldError, which is caught, and its
 * slot simply stays 0.
 */
package com.telrofen.welcome_sdk.ui.results.common;

class SlidePagerAdapter$1 {

    /**
     * Indexed by ordinal; a slot that is never assigned holds 0, which matches no case.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab;
    private static int flowCounterB = 1;
    private static int flowCounterA;

    static {
        // Sized from values() so that every ordinal present at runtime has a slot.
        int[] iArr = new int[SlidePagerAdapter.ResultTab.values().length];
        $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab = iArr;
        try {
            iArr[SlidePagerAdapter.ResultTab.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.SECOND.ordinal()] = 2;
            int i = flowCounterA + 35;
            flowCounterB = i % 128;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.THIRD.ordinal()] = 3;
            int i = flowCounterB + 71;
            flowCounterA = i % 128;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$results$common$SlidePagerAdapter$ResultTab[SlidePagerAdapter.ResultTab.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
