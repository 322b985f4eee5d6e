/*
 * Fills the presenter field of a CurpValidationActivity for Dagger. create() stores a presenter
 * provider. injectMembers(Object) casts its argument and forwards it to the typed overload, which
 * fetches one presenter and hands it to the static injectPresenter(), the only method here that
 * writes the field. Every method also steps two static counters shared across instances, using
 * constants modulo 128.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurpValidationActivity_MembersInjector implements MembersInjector {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final Provider<CurpValidationPresenter> presenterProvider;

    public CurpValidationActivity_MembersInjector(Provider<CurpValidationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurpValidationActivity> create(Provider<CurpValidationPresenter> presenterProvider) {
        CurpValidationActivity_MembersInjector curpValidationActivity_MembersInjector = new CurpValidationActivity_MembersInjector(presenterProvider);
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return curpValidationActivity_MembersInjector;
    }

    /**
     * Assigns the field directly with whatever presenter it is given, so passing null leaves
     * activity.presenter null.
     */
    public static void injectPresenter(CurpValidationActivity activity, CurpValidationPresenter presenter) {
        // Both updates start from the same snapshot of secondaryCounter. From 0, the steps are 0 +
        // 59 = 59 and then 0 + 5 = 5, so primaryCounter ends at 5.
        int i = secondaryCounter;
        int i2 = i + 59;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        activity.presenter = presenter;
        int i4 = i + 5;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override // injectors.MembersInjector
    public final void injectMembers(Object object) {
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // If the object is not a CurpValidationActivity, the cast throws ClassCastException before
        // any presenter is requested.
        injectMembers((CurpValidationActivity) object);
        int i3 = secondaryCounter + 17;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 45 / 0;
    }

    public final void injectMembers(CurpValidationActivity activity) {
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // A fresh get() is made on each injection, so injecting two activities calls the provider
        // twice.
        injectPresenter(activity, this.presenterProvider.get());
        int i3 = primaryCounter + 57;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
