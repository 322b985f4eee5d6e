/*
 * Fills the presenter field of a user-consent activity with a value taken from a Dagger provider.
 * create wraps the provider, injectMembers asks it for a presenter and passes the result to
 * injectPresenter, and injectPresenter is the single place that writes the field.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * Holds the provider that injectMembers queries; each injection calls get on it once, so
     * whether activities share one presenter depends on the provider's scope.
     */
    private final Provider<UserConsentPresenter> presenterProvider;

    public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> presenterProvider) {
        UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(presenterProvider);
        int i = branchState + 103;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return userConsentActivity_MembersInjector;
        }
        try {
            int i3 = 47 / 0;
            return userConsentActivity_MembersInjector;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Writes the field directly rather than through a setter, so the activity's presenter field
     * cannot be private; it is visible at least within this package.
     */
    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int i = branchState + 71;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            userConsentActivity.presenter = userConsentPresenter;
            return;
        }
        userConsentActivity.presenter = userConsentPresenter;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void injectMembers(UserConsentActivity userConsentActivity) {
        int i = branchCounter + 33;
        branchState = i % 128;
        int i2 = i % 2;
        // The provider is queried here on every injection, not when the injector is constructed,
        // so each activity receives whatever the provider returns at that moment.
        injectPresenter(userConsentActivity, this.presenterProvider.get());
        int i3 = branchState + 45;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
