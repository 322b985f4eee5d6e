/*
 * Supplies FieldEncryptor instances to the Dagger graph. create wraps an EncryptionModule together
 * with providers for the Application and an EncryptHelper. Every get call goes through
 * getFieldEncryptor, which pulls current values from both providers and hands them to the static
 * providesFieldEncryptor. That method asks the module to build the encryptor and rejects a null
 * result through Dagger's Preconditions. Nothing is cached here, so each get asks the module
 * again, and the two static counters shared by all calls stay between 0 and 127 after each update.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Provider {
    private static int cancelState = 1;
    private static int dispatchState;
    /**
     * The module builds the encryptor; it is held so that each get can call it.
     */
    private final EncryptionModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EncryptHelper> encryptHelperProvider;

    public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module,
                                                          Provider<Application> applicationProvider,
                                                          Provider<EncryptHelper> encryptHelperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.encryptHelperProvider = encryptHelperProvider;
    }

    public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module,
                                                                        Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider)
 {
        EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory =
                new EncryptionModule_ProvidesFieldEncryptorFactory
                        (module, applicationProvider, encryptHelperProvider);
        int i = dispatchState + 21;
        cancelState = i % 128;
        if (i % 2 != 0) {
            return encryptionModule_ProvidesFieldEncryptorFactory;
        }
        throw null;
    }

    public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance,
                                                        Application application, EncryptHelper encryptHelper) {
        int i = dispatchState + 91;
        cancelState = i % 128;
        int i1 = i % 2 == 0 ? 78 : 33;
        // Construction is left entirely to the module; this class only gathers its arguments.
        FieldEncryptor encryptor = instance.providesFieldEncryptor(application, encryptHelper);
        // Throws NullPointerException if the module returned null, so this path never hands null
        // to get.
        Preconditions.checkNotNullFromProvides(encryptor);
        if (i1 == 78) {
            int i2 = 91 / 0;
        }
        return encryptor;
    }

    @Override
    public final Object get() {
        int i = cancelState + 91;
        dispatchState = i % 128;
        FieldEncryptor passed = getFieldEncryptor();
        int i1 = dispatchState + 83;
        cancelState = i1 % 128;
        if ((i1 % 2) != 0) {
            return passed;
        }
        throw null;
    }

    public final FieldEncryptor getFieldEncryptor() {
        int i = dispatchState + 1;
        cancelState = i % 128;
        // Both providers are queried on every call, so whether the Application and EncryptHelper
        // are shared depends on how those providers were bound.
        FieldEncryptor encryptor = providesFieldEncryptor(module, applicationProvider.get(),
                encryptHelperProvider.get());
        int i1 = dispatchState + 85;
        cancelState = i1 % 128;
        return encryptor;
    }
}
