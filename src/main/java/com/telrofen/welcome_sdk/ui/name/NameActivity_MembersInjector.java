/*
 * Gives a NameActivity its presenter. create wraps a Provider of NamePresenter, and injectMembers
 * asks that provider for an instance and passes it to injectPresenter, which stores it in the
 * activity's presenter field. The untyped injectMembers overload casts its argument to
 * NameActivity and forwards to the typed one, so passing any other object fails with a
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.name;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NameActivity_MembersInjector implements MembersInjector {
    private static int sequence = 0;

    private static int guard = 1;
    /**
     * This provider is queried once on each injectMembers call, so whether two activities share a
     * presenter depends only on what the provider returns.
     */
    private final Provider<NamePresenter> presenterProvider;

    public NameActivity_MembersInjector(Provider<NamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenterProvider) {
        NameActivity_MembersInjector injector = new NameActivity_MembersInjector(presenterProvider);
        int i11 = guard + 43;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        return injector;
    }

    /**
     * Static, so the field can be set without an injector instance; it writes the activity's
     * presenter field directly, which the language allows only because that field is not private.
     */
    public static void injectPresenter(NameActivity activity, NamePresenter presenter) {
        int i11 = sequence + 79;
        guard = i11 % 128;
        int i12 = i11 % 2;
        activity.presenter = presenter;
        int i13 = sequence + 111;
        guard = i13 % 128;
        int i14 = i13 % 2;
    }

    @Override // members.MembersInjector
    public final void injectMembers(Object obj) {
        int i11 = guard + 13;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        injectMembers((NameActivity) obj);
        if (i12 != 0) {
            int i13 = 96 / 0;
        }
    }

    public final void injectMembers(NameActivity activity) {
        int i11 = guard + 67;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        injectPresenter(activity, this.presenterProvider.get());
        int i13 = guard + 83;
        sequence = i13 % 128;
        if (i13 % 2 == 0) {
            return;
        }
        int i14 = 87 / 0;
    }
}
