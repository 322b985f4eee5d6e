/*
 * Dagger factory that supplies the ProcessIdContract.View by calling provideProcessIdView on the
 * held ProcessIdPresenterModule. get() delegates to getView(), which delegates to the static
 * provideProcessIdView. That method checks the module's result with Dagger's
 * checkNotNullFromProvides. Every method except the constructor updates the static counters mIndex
 * and mLength modulo 128, and the parity of the new value selects a branch.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Provider {
    /**
     * These start at 0 and 1. Being static, they are shared by every factory instance.
     */
    private static int mIndex = 0;
    private static int mLength = 1;
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
        this.module = module;
    }

    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule module) {
        ProcessIdPresenterModule_ProvideProcessIdViewFactory instance = new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
        int i = mIndex + 67;
        mLength = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule module) {
        int i = mIndex + 31;
        mLength = i % 128;
        int i2 = i % 2;
        ProcessIdContract.View originalValue = module.provideProcessIdView();
        // A null from the module stops here with a NullPointerException, so it never reaches the
        // presenter factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(originalValue);
        int i3 = mLength + 37;
        mIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return originalValue;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = mIndex + 69;
        mLength = i % 128;
        int i2 = i % 2;
        ProcessIdContract.View view = getView();
        int i3 = mLength + 49;
        mIndex = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public final ProcessIdContract.View getView() {
        // For example, with mLength at 1, i is 122. That sum is even, so the path that returns the
        // provided view is taken.
        int i = mLength + 121;
        mIndex = i % 128;
        if (i % 2 == 0) {
            ProcessIdContract.View provideProcessIdView = provideProcessIdView(this.module);
            int i2 = mIndex + 13;
            mLength = i2 % 128;
            int i3 = i2 % 2;
            return provideProcessIdView;
        }
        provideProcessIdView(this.module);
        throw null;
    }
}
