package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

/** Mapper body inside the second step of SyncDelayedOnboardingHandler's sync chain. */
public final class SyncDelayedOnboardingHandler$sync$2$1 {
    private SyncDelayedOnboardingHandler$sync$2$1() {
    }

    public static Object invokeFunction(Function1 function, Object value) {
        return function.invoke(value);
    }
}
