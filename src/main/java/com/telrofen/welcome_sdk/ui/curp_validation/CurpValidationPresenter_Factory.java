/*
 * Builds CurpValidationPresenter instances for Dagger from a provider of the CURP validation view.
 * create stores the view provider. get calls getPresenter, which pulls a view from the provider
 * and passes it to newInstance, where the presenter is constructed. Each method also updates the
 * two static counters, and the parity of the computed sum selects the branch.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

public final class CurpValidationPresenter_Factory implements Factory {
    private static int sequence = 0;
    private static int dispatchIndex = 1;
    /**
     * Queried on every getPresenter call, so each presenter gets whatever view the provider
     * returns at that moment.
     */
    private final Factory<CurpValidationContract.View> viewProvider;

    public CurpValidationPresenter_Factory(Factory<CurpValidationContract.View> analyticsTracker) {
        this.viewProvider = analyticsTracker;
    }

    public static CurpValidationPresenter_Factory create(Factory<CurpValidationContract.View> analyticsTracker) {
        CurpValidationPresenter_Factory factory = new CurpValidationPresenter_Factory(analyticsTracker);
        // Starting from dispatchIndex 1, 1 + 63 gives 64, so sequence becomes 64 and the even
        // branch returns the factory.
        int i = dispatchIndex + 63;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
        return factory;
    }

    public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
        CurpValidationPresenter presenter = new CurpValidationPresenter(view);
        int i = sequence + 69;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    @Override // hq.AnalyticsTracker
    public final Object get() {
        int i = dispatchIndex + 47;
        sequence = i % 128;
        if (i % 2 == 0) {
            CurpValidationPresenter presenter = getPresenter();
            int i2 = sequence + 7;
            dispatchIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return presenter;
            }
            throw null;
        }
        getPresenter();
        throw null;
    }

    public final CurpValidationPresenter getPresenter() {
        int i = dispatchIndex + 5;
        sequence = i % 128;
        if (i % 2 == 0) {
            return newInstance(this.viewProvider.get());
        }
        newInstance(this.viewProvider.get());
        throw null;
    }
}
