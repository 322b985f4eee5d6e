package com.telrofen.welcome_sdk.commons;

import com.zennetra.android_app.utils.NumberFormats;

/** The money formatter that MovementDetailContent calls. */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    /**
     * An amount as money text, e.g. "$1,234.50". The flag and the last argument (the caller's
     * default-argument mask) are not read.
     */
    public static String formatMoney(double amount, boolean flag, int mask) {
        return NumberFormats.INSTANCE.getCurrencyFormat().format(amount);
    }
}
