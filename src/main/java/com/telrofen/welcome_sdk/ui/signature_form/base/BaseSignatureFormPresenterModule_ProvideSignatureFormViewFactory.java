/*
 * Adapts the module to Dagger's Factory interface so the view can be supplied on request; get and
 * the static provideSignatureFormView both ask the module for its view and pass the result through
 * Dagger's null check before returning it.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements  Factory {
    private final BaseSignatureFormPresenterModule module;

    public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
        this.module = module;
    }

    @Override
    public BaseSignatureFormContract.View get() {
        return provideSignatureFormView(module);
    }

    public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(BaseSignatureFormPresenterModule module) {
        return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
    }

    public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule module) {
        BaseSignatureFormContract.View view = module.provideSignatureFormView();
        // A null from the module throws here, so get never hands out a null view.
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
