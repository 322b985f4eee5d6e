/*
 * Produces an Observable of IdCaptureKitAndroid for injection. getInstance wraps the kit provider
 * with DoubleCheck.lazy and passes that Lazy, with the module, to the static
 * providesIdCaptureKitObservable. That method delegates to the module and rejects null. The kit
 * itself is requested only when the Lazy's get is first called, and is kept after that. get
 * returns getInstance's result. Static counters, shared by all instances, steer each method by
 * parity between returning and throwing.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import io.reactivex.Observable;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final IdDetectorModule module;
    private final javax.inject.Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module, javax.inject.Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
        this.module = module;
        this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule module, javax.inject.Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory factory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
        // From branchState 0, c is 99, which is odd, so the factory is returned. An even c throws
        // ArithmeticException from the division instead.
        int c = branchState + 99;
        branchSeed = c % 128;
        if (c % 2 != 0) {
            return factory;
        }
        try {
            int trap = 68 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule module, Lazy<IdCaptureKitAndroid> idCaptureKitAndroidLazy) {
        int c = branchState + 107;
        branchSeed = c % 128;
        int i = c % 2;
        Observable<IdCaptureKitAndroid> idCaptureKit = module.providesIdCaptureKitObservable(idCaptureKitAndroidLazy);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(idCaptureKit);
        // Both sums here read branchState, which this method never writes. The Observable is
        // therefore returned whatever the counters hold.
        int c2 = branchState + 103;
        branchSeed = c2 % 128;
        int i2 = c2 % 2;
        return idCaptureKit;
    }

    @Override
    public final Object get() {
        int c = branchSeed + 115;
        branchState = c % 128;
        int i = c % 2;
        Observable<IdCaptureKitAndroid> instance = getInstance();

        // Continuing the first-call example, 91 + 109 is 200, which is even, so get returns the
        // Observable.
        int c2 = branchSeed + 109;
        branchState = c2 % 128;

        if (c2 % 2 == 0) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Observable<IdCaptureKitAndroid> getInstance() {
        int c = branchState + 79;
        branchSeed = c % 128;
        if (c % 2 != 0) {
            Observable<IdCaptureKitAndroid> idCaptureKitObservable = providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
            // On a first get, branchState is 116, giving c 195, which is odd. The static method
            // leaves branchSeed at 91, so c2 is 158, which is even, and the Observable is
            // returned.
            int c2 = branchSeed + 67;
            branchState = c2 % 128;
            if (c2 % 2 == 0) {
                return idCaptureKitObservable;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The even path builds an Observable with a new Lazy and then discards it when the
        // exception follows.
        providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
