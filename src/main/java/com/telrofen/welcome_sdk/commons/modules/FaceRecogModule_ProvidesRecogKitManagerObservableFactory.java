/*
 * Produces an Observable of RecogManager for injection. getInstance wraps the RecogManager
 * provider with DoubleCheck.lazy and passes that Lazy, with the module, to the static
 * providesRecogKitManagerObservable. That method delegates to the module and rejects a null
 * result. The manager itself is not requested here; Dagger's Lazy asks its provider on the first
 * get and then keeps that instance. get returns getInstance's result, and every method is steered
 * by the parity of the static counters.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import io.reactivex.Observable;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final FaceRecogModule module;
    /**
     * This is a plain Provider. getInstance wraps it through DoubleCheck.lazy on each call.
     */
    private final javax.inject.Provider<RecogManager> recogKitManagerLazyProvider;

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module, javax.inject.Provider<RecogManager> recogKitManagerLazyProvider) {
        this.module = module;
        this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule module, javax.inject.Provider<RecogManager> recogKitManagerLazyProvider) {
        FaceRecogModule_ProvidesRecogKitManagerObservableFactory factory = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
        // From branchSeed 1, c is 78, so branchState becomes 78.
        int c = branchSeed + 77;
        branchState = c % 128;
        int i = c % 2;
        return factory;
    }

    public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule module, Lazy<RecogManager> recogKitLazy) {
        int c = branchState + 57;
        branchSeed = c % 128;
        int i = c % 2;
        Observable<RecogManager> recogManager = module.providesRecogKitManagerObservable(recogKitLazy);
        // Throws NullPointerException if the module returned no Observable.
        dagger.internal.Preconditions.checkNotNullFromProvides(recogManager);
        // Only an even c2 returns the Observable. An odd one ends in the exception below.
        int c2 = branchSeed + 19;
        branchState = c2 % 128;
        if (c2 % 2 == 0) {
            return recogManager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int c = branchSeed + 3;
        branchState = c % 128;
        int i = c % 2;
        Observable<RecogManager> instance = getInstance();
        int c2 = branchState + 125;
        branchSeed = c2 % 128;
        if (c2 % 2 != 0) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final Observable<RecogManager> getInstance() {
        int inst = branchSeed + 29;
        branchState = inst % 128;
        Observable<RecogManager> providesRecogKitManagerObservable;
        // Both branches build the Observable the same way. The odd branch then leaves with
        // ArithmeticException from the division.
        if (inst % 2 == 0) {
            providesRecogKitManagerObservable = providesRecogKitManagerObservable(this.module, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
        } else {
            providesRecogKitManagerObservable = providesRecogKitManagerObservable(this.module, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
            try {
                int trap = 75 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // For example, starting from branchSeed 1: inst is 30, which is even, and the static
        // method leaves branchSeed at 87. So c is 172, even, and the Observable is returned.
        int c = branchSeed + 85;
        branchState = c % 128;
        if (c % 2 == 0) {
            return providesRecogKitManagerObservable;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
