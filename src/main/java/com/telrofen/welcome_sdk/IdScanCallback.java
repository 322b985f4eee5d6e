/*
 * Holds two captured objects used two ways: as a LongPredicate it passes a value only when both
 * stored predicates accept it, and as a Consumer it delivers an IdScanResult together with the
 * stored IncodeWelcome and IdScanListener.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java9.util.function.LongPredicate;

public final class IdScanCallback implements io.reactivex.functions.Consumer, LongPredicate {
    public final Object first;
    public final Object second;

    public IdScanCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(long value) {
        return ((LongPredicate) this.first).and((LongPredicate) this.second).test(value);
    }

    @Override
    public final void accept(Object value) {
        IncodeWelcome.onIdScanResult((IncodeWelcome) this.first, (IdScanListener) this.second, (IdScanResult) value);
    }
}
