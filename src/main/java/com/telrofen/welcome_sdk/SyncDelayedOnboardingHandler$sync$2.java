package com.telrofen.welcome_sdk;

import kotlin.jvm.functions.Function1;

/** Predicate body of the second step of SyncDelayedOnboardingHandler's sync chain. */
public final class SyncDelayedOnboardingHandler$sync$2 {
    private SyncDelayedOnboardingHandler$sync$2() {
    }

    public static boolean applyPredicate(Function1 function, Object value) {
        return (Boolean) function.invoke(value);
    }
}
