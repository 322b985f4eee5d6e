/*
 * Holds the signature form view given at construction and returns that same instance from every
 * provideSignatureFormView call.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

public class BaseSignatureFormPresenterModule {

    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    public BaseSignatureFormContract.View provideSignatureFormView() {
        return mView;
    }
}
