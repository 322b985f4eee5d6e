package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * <h1>A class that disposes groups of disposables.</h1>
 */
public class CompositeDisposableUtils {
    /**
     * Disposes all groups if they are not null.
     *
     * @param disposables the groups to dispose
     */
    public static void disposeAll(CompositeDisposable... disposables) {
        int i = counterB + 87;
        counterA = i % 128;
        if (disposables == null) {
            int nullStep = counterA + 53;
            counterB = nullStep % 128;
            if (nullStep % 2 != 0) {
                return;
            }
            throw null;
        }
        for (CompositeDisposable disposable : disposables) {
            if (disposable != null) {
                int step = counterA + 81;
                counterB = step % 128;
                disposable.dispose();
            }
        }
    }

    private static int counterA = 0;
    private static int counterB = 1;
}
