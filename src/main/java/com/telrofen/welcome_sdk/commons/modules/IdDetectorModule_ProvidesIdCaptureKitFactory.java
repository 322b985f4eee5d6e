/*
 * Produces the IdCaptureKitAndroid for injection. getInstance reads the Application and
 * SharedPreferences from their providers and passes them, with the module, to the static
 * providesIdCaptureKit. That method delegates to the module and rejects a null result. get returns
 * getInstance's result. Every method steps two static counters shared by all instances, and the
 * parity of each sum decides whether a call returns or ends in an exception, so the outcome of one
 * call depends on the calls before it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final IdDetectorModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        IdDetectorModule_ProvidesIdCaptureKitFactory factory = new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
        // On the first create, 0 + 19 sets branchSeed to 19.
        int c = branchState + 19;
        branchSeed = c % 128;
        int i = c % 2;
        return factory;
    }

    public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule module, Application application, SharedPreferences sharedPreferences) {
        int c = branchState + 61;
        branchSeed = c % 128;
        int i = c % 2;
        IdCaptureKitAndroid idCaptureKit = module.providesIdCaptureKit(application, sharedPreferences);
        // Throws NullPointerException when the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(idCaptureKit);
        // Called from a first getInstance, branchSeed is 61, so c2 is 68, which is even, and the
        // kit is returned.
        int c2 = branchSeed + 7;
        branchState = c2 % 128;
        if (c2 % 2 == 0) {
            return idCaptureKit;
        }
        // On an odd c2, the division by zero throws ArithmeticException before the return is
        // reached.
        try {
            int trap = 7 / 0;
            return idCaptureKit;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int c = branchState + 21;
        branchSeed = c % 128;
        int i = c % 2;
        IdCaptureKitAndroid idCaptureKit = getInstance();
        // After a first getInstance, branchState is 42, so c2 is 111, which is odd, and the kit is
        // returned.
        int c2 = branchState + 69;
        branchSeed = c2 % 128;
        if (c2 % 2 != 0) {
            return idCaptureKit;
        }
        try {
            int trap = 11 / 0;
            return idCaptureKit;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final IdCaptureKitAndroid getInstance() {
        int inst = branchState + 95;
        branchSeed = inst % 128;
        // An odd sum returns. The even path still builds a kit through the module and then throws,
        // so the module's side effects happen either way.
        if (inst % 2 != 0) {
            IdCaptureKitAndroid idCaptureKitAndroid = providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
            int i = branchSeed + 109;
            branchState = i % 128;
            int u = i % 2;
            return idCaptureKitAndroid;
        }
        // The kit built here is discarded because the exception follows.
        providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
