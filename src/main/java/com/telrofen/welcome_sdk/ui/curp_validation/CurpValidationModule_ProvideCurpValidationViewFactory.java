/*
 * Supplies a CurpValidationContract.View to Dagger from a CurpValidationModule. create wraps a
 * module in a factory. get hands off to getView, which passes the stored module to the static
 * provideCurpValidationView, where the module builds the view and a null result is rejected. Each
 * method also sets one of two static counters, shared by every instance, to the other counter plus
 * a constant modulo 128, and the parity of that sum picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory {
    private static int sequence = 0;
    private static int dispatchIndex = 1;
    /**
     * Set once in the constructor and read by getView on each request.
     */
    private final CurpValidationModule module;

    public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule curpValidationModule) {
        this.module = curpValidationModule;
    }

    public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule module) {
        CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(module);
        // From the start values, 0 + 15 gives 15, so dispatchIndex becomes 15 and the odd branch
        // returns the new factory.
        int i = sequence + 15;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            return curpValidationModule_ProvideCurpValidationViewFactory;
        }
        throw null;
    }

    public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpValidationModule) {
        int i = sequence + 87;
        dispatchIndex = i % 128;
        CurpValidationContract.View provideCurpValidationView = curpValidationModule.provideCurpValidationView();
        // Dagger's check throws if the module's provides method returned null.
        Preconditions.checkNotNullFromProvides(provideCurpValidationView);
        int i3 = sequence + 15;
        dispatchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return provideCurpValidationView;
        }
        throw null;
    }

    @Override // hq.AnalyticsTracker
    public final Object get() {
        int i = sequence + 45;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        CurpValidationContract.View view = getView();
        int i3 = sequence + 25;
        dispatchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return view;
        }
        throw null;
    }

    public final CurpValidationContract.View getView() {
        int i = dispatchIndex + 99;
        sequence = i % 128;
        CurpValidationContract.View provideCurpValidationView = provideCurpValidationView(this.module);
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        int i3 = sequence + 113;
        dispatchIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return provideCurpValidationView;
    }
}
