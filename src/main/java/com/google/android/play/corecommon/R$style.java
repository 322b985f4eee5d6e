/*
 * Holds a transparent theme's resource identifier as a compile-time constant.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static final int Theme_PlayCore_Transparent = 2132083523;

    private R$style() {
    }
}
