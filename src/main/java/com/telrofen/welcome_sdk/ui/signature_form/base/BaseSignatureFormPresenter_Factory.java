/*
 * Produces BaseSignatureFormPresenter objects as a Dagger factory built around two providers, one
 * for the repository and one for the view. get() hands off to createPresenter(), which asks each
 * provider for a value and passes both to newInstance(), where the presenter constructor is
 * called. create() is a static way to build the factory from the same two providers.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

public final class BaseSignatureFormPresenter_Factory implements Factory {
    private static int dispatchDisplayHint = 1;
    private static int getDateOfExpiryCheckDigit;
    /**
     * Asked for a repository once on each createPresenter() call, so how often it is resolved
     * follows how often get() is called.
     */
    private final Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Factory<BaseSignatureFormContract.View> viewProvider;

    /**
     * Only stores the providers; no dependency is resolved until a presenter is requested.
     */
    public BaseSignatureFormPresenter_Factory(Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Factory<BaseSignatureFormContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Same result as calling the constructor with these two providers.
     */
    public static BaseSignatureFormPresenter_Factory create(Factory<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Factory<BaseSignatureFormContract.View> viewProvider) {
        BaseSignatureFormPresenter_Factory factory = new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i = dispatchDisplayHint + 107;
        getDateOfExpiryCheckDigit = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * Takes dependencies that are already resolved, so callers holding a repository and view can
     * skip the providers entirely.
     */
    public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
        BaseSignatureFormPresenter presenter = new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
        int i = dispatchDisplayHint + 65;
        getDateOfExpiryCheckDigit = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return presenter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        int i = getDateOfExpiryCheckDigit + 125;
        dispatchDisplayHint = i % 128;
        int i1 = i % 2;
        // The raw Factory interface makes get() return Object, so callers wanting the typed
        // presenter can call createPresenter() directly.
        BaseSignatureFormPresenter presenter = createPresenter();
        int i2 = getDateOfExpiryCheckDigit + 67;
        dispatchDisplayHint = i2 % 128;
        if ((i2 % 2 == 0 ? 39 : 74) != 74) {
            try {
                int i3 = 26 / 0;
                return presenter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presenter;
    }

    public final BaseSignatureFormPresenter createPresenter() {
        int i = dispatchDisplayHint + 31;
        getDateOfExpiryCheckDigit = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            // The repository provider is called before the view provider, and both are called
            // again for every presenter built.
            return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
