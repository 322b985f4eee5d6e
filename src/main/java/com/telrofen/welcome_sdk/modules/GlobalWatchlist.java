/*
 * Represents the watchlist module, registered as Modules.WATCHLIST, with no settings of its own.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public final class GlobalWatchlist extends BaseModule {
    public static final int $stable = 0;
    private static int counterA = 1;
    private static int counterB;

    static {
        // Counter bookkeeping; an odd value ends in a NullPointerException
        int value = 1 + 49;
        counterB = value % 128;
        // value is always 50, which is even, so 34 is chosen and the static block finishes without
        // throwing.
        if ((value % 2 != 0 ? 78 : 34) == 78) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public GlobalWatchlist() {
        super(Modules.WATCHLIST);
    }
}
