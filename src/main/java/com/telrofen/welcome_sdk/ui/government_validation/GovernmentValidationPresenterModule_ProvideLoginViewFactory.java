/*
 * Supplies the GovernmentValidationContract.View for Dagger by asking the wrapped module for it.
 * get calls createView, which passes the stored module to the static provideLoginView, and that
 * view is checked for null before it is returned. create only builds the factory; the module is
 * asked for a view on each get, not once. The static counters are shared across instances and
 * updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Provider {
    // State for the opaque branch checks below.
    private static int branchState = 0;
    private static int branchCounter = 1;
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        GovernmentValidationPresenterModule_ProvideLoginViewFactory governmentValidationPresenterModule_ProvideLoginViewFactory = new GovernmentValidationPresenterModule_ProvideLoginViewFactory(governmentValidationPresenterModule);
        int i = branchState + 27;
        branchCounter = i % 128;
        int i2 = i % 2;
        return governmentValidationPresenterModule_ProvideLoginViewFactory;
    }

    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        // Starting from branchState 0, i is 33 and branchCounter becomes 33, so i1 is 0 and the
        // first check is skipped.
        int i = branchState + 33;
        branchCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        GovernmentValidationContract.View provideLoginView = governmentValidationPresenterModule.provideLoginView();
        // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
        // null, so a null view is never handed back from this method.
        Preconditions.checkNotNullFromProvides(provideLoginView);
        if (i1 == 1) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // i2 reads branchState again, which this method does not change; from 0 it is 27, which is
        // odd, so the plain return at the end is taken.
        int i2 = branchState + 27;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 74 : 11) != 11) {
            try {
                int i3 = 25 / 0;
                return provideLoginView;
            } catch (Throwable th) {
                throw th;
            }
        }
        return provideLoginView;
    }

    @Override // hq.Provider
    public final Object get() {
        int i = branchCounter + 113;
        branchState = i % 128;
        int i2 = i % 2;
        GovernmentValidationContract.View createView = createView();
        int i3 = branchCounter + 3;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return createView;
        }
        try {
            int i4 = 19 / 0;
            return createView;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final GovernmentValidationContract.View createView() {
        int i = branchCounter + 109;
        branchState = i % 128;
        int i2 = i % 2;
        // The static form can also be called directly with any module, without creating a factory;
        // here it gets the module held since construction.
        GovernmentValidationContract.View provideLoginView = provideLoginView(this.module);
        int i3 = branchCounter + 3;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return provideLoginView;
    }
}
