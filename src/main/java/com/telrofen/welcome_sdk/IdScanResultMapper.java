/*
 * RxJava Function with two branches: kind 0 passes the value to a captured Function1 through a
 * sync helper, and any other kind maps an IdScanResult through IncodeWelcome.mapIdScanResult using
 * the captured IncodeWelcome.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.IdScanResult;

import kotlin.jvm.functions.Function1;

public final class IdScanResultMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    public IdScanResultMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler$sync$2$1.invokeFunction((Function1) target, value);
            default:
                return IncodeWelcome.mapIdScanResult((IncodeWelcome) target, (IdScanResult) value);
        }
    }
}
