/*
 * Supplies this screen's View by calling the module's provideReferredToExecutiveView and passing
 * the result through checkNotNull before returning it. get() calls getView(), which calls the
 * static provider with the module stored at construction, and create is the static way to build
 * the factory. The module method runs on every request and nothing is cached, so whether callers
 * share one View depends on the module.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import format.NumberFormatter;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Factory {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Fixed at construction; its provideReferredToExecutiveView builds each view handed out.
     */
    private final ReferredToExecutivePresenterModule module;

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        this.module = referredToExecutivePresenterModule;
    }

    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(referredToExecutivePresenterModule);
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    /**
     * Static, so a caller holding only the module can obtain the view without creating a factory.
     */
    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        int i = secondaryCounter + 97;
        primaryCounter = i % 128;
        ReferredToExecutiveContract.View provideReferredToExecutiveView = referredToExecutivePresenterModule.provideReferredToExecutiveView();
        // The module's result is checked with checkNotNull before it reaches any caller.
        NumberFormatter.checkNotNull(provideReferredToExecutiveView);
        int i2 = primaryCounter + 75;
        secondaryCounter = i2 % 128;
        return provideReferredToExecutiveView;
    }

    /**
     * Returns Object because the raw Factory interface is implemented; the value comes from
     * getView().
     */
    @Override
    public final Object get() {
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        ReferredToExecutiveContract.View view = getView();
        int i2 = secondaryCounter + 109;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return view;
        }
        throw null;
    }

    public final ReferredToExecutiveContract.View getView() {
        int i = primaryCounter + 79;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return provideReferredToExecutiveView(this.module);
        }
        provideReferredToExecutiveView(this.module);
        throw null;
    }
}
