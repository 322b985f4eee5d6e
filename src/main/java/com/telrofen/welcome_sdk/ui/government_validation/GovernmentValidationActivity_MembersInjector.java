/*
 * Injects a GovernmentValidationPresenter into a GovernmentValidationActivity for Dagger. create
 * wraps a presenter provider, injectMembers pulls a presenter from it, and injectMPresenter
 * assigns that presenter to the activity's presenter field. Every instance shares the two static
 * counters, and each call rewrites them, with the modulo keeping each in 0..127.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector {
    // State for the opaque branch checks below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    private final Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    /**
     * With branchCounter at 1, i1 and i3 are both 76 and branchState becomes 76, so the even sum
     * takes the early return right after the assignment.
     */
    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        int i = branchCounter;
        int i1 = i + 75;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        governmentValidationActivity.presenter = governmentValidationPresenter;
        int i3 = i + 75;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // xn.MembersInjector
    public final void injectMembers(Object obj) {
        int i = branchState + 99;
        branchCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        // The untyped overload only casts and delegates, so an object that is not a
        // GovernmentValidationActivity fails with a ClassCastException before any injection
        // happens.
        injectMembers((GovernmentValidationActivity) obj);
        if (i1 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        int i = branchState + 31;
        branchCounter = i % 128;
        // Both branches fetch from the provider once per call and assign it the same way; the
        // parity of branchState + 31 only picks which branch runs.
        if ((i % 2 == 0 ? 85 : 92) == 92) {
            injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
            return;
        }
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> provider) {
        GovernmentValidationActivity_MembersInjector injector = new GovernmentValidationActivity_MembersInjector(provider);
        int i = branchCounter + 103;
        branchState = i % 128;
        if ((i % 2 != 0 ? 74 : 45) != 74) {
            return injector;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
