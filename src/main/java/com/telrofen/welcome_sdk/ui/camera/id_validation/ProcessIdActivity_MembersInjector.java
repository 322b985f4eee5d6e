/*
 * Dagger members injector for ProcessIdActivity. create() wraps a Provider of ProcessIdPresenter,
 * and injectMembers takes one presenter from it and writes it into the activity's mPresenter field
 * through injectMPresenter. The untyped injectMembers(Object) casts its argument and delegates to
 * the typed overload. Every method except the constructor advances two static counters, storing
 * sums modulo 128, and branches on the parity of the new value.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements dagger.MembersInjector {
    /**
     * Static, so every injector instance shares it. Each write stores a value modulo 128, which
     * keeps it in 0..127.
     */
    private static int mOffset = 1;
    private static int mPos;
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static dagger.MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> provider) {
        ProcessIdActivity_MembersInjector instance = new ProcessIdActivity_MembersInjector(provider);
        // For example, when mPos is 0, i is 115. mOffset then becomes 115, and the odd sum takes
        // the early return.
        int i = mPos + 115;
        mOffset = i % 128;
        if (i % 2 != 0) {
            return instance;
        }
        int i2 = 33 / 0;
        return instance;
    }

    public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter presenter) {
        int i = mOffset;
        int i1 = i + 23;
        mPos = i1 % 128;
        if (i1 % 2 == 0) {
            instance.mPresenter = presenter;
            i += 21;
            mPos = i % 128;
            int i2 = i % 2;
            return;
        }
        instance.mPresenter = presenter;
        throw null;
    }

    public final void injectMembers(Object instance) {
        int i = mOffset + 15;
        mPos = i % 128;
        boolean z = i % 2 != 0;
        // An argument that is not a ProcessIdActivity raises a ClassCastException here.
        injectMembers((ProcessIdActivity) instance);
        if (!z) {
            int i3 = mOffset + 21;
            mPos = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        throw null;
    }

    public final void injectMembers(ProcessIdActivity instance) {
        int i = mOffset + 75;
        mPos = i % 128;
        if (i % 2 == 0) {
            // Each injection asks the provider again, and the provider decides whether repeated
            // calls return the same presenter.
            injectMPresenter(instance, this.mPresenterProvider.get());
            return;
        }
        injectMPresenter(instance, this.mPresenterProvider.get());
        throw null;
    }
}
