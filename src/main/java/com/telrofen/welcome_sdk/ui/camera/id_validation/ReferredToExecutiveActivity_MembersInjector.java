/*
 * Sets the mPresenter field of a ReferredToExecutiveActivity. The constructor or create stores a
 * factory of presenters; injectMembers asks it for a presenter with get() and passes the result to
 * the static injectMPresenter, which assigns the field directly. The factory is queried on each
 * call, so whether a presenter is reused depends on that factory.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector<ReferredToExecutiveActivity> {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Queried once per injectMembers call and never at construction.
     */
    private final Factory<ReferredToExecutivePresenter> mPresenterProvider;

    public ReferredToExecutiveActivity_MembersInjector(Factory<ReferredToExecutivePresenter> analyticsTracker) {
        this.mPresenterProvider = analyticsTracker;
    }

    public static MembersInjector<ReferredToExecutiveActivity> create(Factory<ReferredToExecutivePresenter> analyticsTracker) {
        ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(analyticsTracker);
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        return referredToExecutiveActivity_MembersInjector;
    }

    /**
     * Static, so the field can be set without an injector instance; the argument is assigned as
     * given, with no null check here.
     */
    public static void injectMPresenter(ReferredToExecutiveActivity referredToExecutiveActivity, ReferredToExecutivePresenter referredToExecutivePresenter) {
        int i = primaryCounter + 119;
        secondaryCounter = i % 128;
        referredToExecutiveActivity.mPresenter = referredToExecutivePresenter;
        int i2 = primaryCounter + 87;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 5 / 0;
        }
    }

    public final void injectMembers(ReferredToExecutiveActivity referredToExecutiveActivity) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        // The factory's get() runs before the assignment, so if building the presenter throws,
        // mPresenter is left unchanged.
        injectMPresenter(referredToExecutiveActivity, this.mPresenterProvider.get());
        int i2 = secondaryCounter + 123;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 18 / 0;
        }
    }
}
