/*
 * Dagger-style provider that supplies EncryptHelper instances from an EncryptionModule. get
 * delegates to getHelper, which calls the static providesEncryptHelper. That method asks the
 * module for the helper and rejects a null result. The static counters are shared by all instances
 * and are updated on each call.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Provider {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Module whose providesEncryptHelper method creates each helper. A new call is made on every
     * get, so this factory caches nothing.
     */
    private final EncryptionModule module;

    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
        this.module = module;
    }

    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
        EncryptionModule_ProvidesEncryptHelperFactory providesEncryptHelperFactory =
                new EncryptionModule_ProvidesEncryptHelperFactory(module);
        int i = counterA + 109;
        counterB = i % 128;
        if (!(i % 2 != 0)) throw null;
        return providesEncryptHelperFactory;
    }

    public static EncryptHelper providesEncryptHelper(EncryptionModule instance) {
        int i = counterA + 111;
        counterB = i % 128;
        boolean even = !(i % 2 != 0);
        EncryptHelper encryptHelper = instance.providesEncryptHelper();
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive null.
        Preconditions.checkNotNullFromProvides(encryptHelper);
        if (even) {
            throw null;
        }
        return encryptHelper;
    }

    @Override
    public final Object get() {
        // The counters change on each call, but the returned helper comes only from getHelper.
        int i = counterA + 109;
        counterB = i % 128;
        int parity = i % 2;
        Object provide = getHelper();
        int next = counterB + 75;
        counterA = next % 128;
        int nextParity = next % 2;
        return provide;
    }

    public final EncryptHelper getHelper() {
        int i = counterB + 87;
        counterA = i % 128;
        boolean odd = !(i % 2 == 0);
        EncryptHelper providesEncryptHelper = providesEncryptHelper(this.module);
        if (odd) {
            int crash = 33 / 0;
        }
        return providesEncryptHelper;
    }
}
