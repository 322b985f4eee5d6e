/*
 * An RxJava Consumer bound to one BaseValidationPresenter: each medical document response a stream
 * delivers goes to the presenter's static processMedicalDoc, with the presenter passed as its
 * argument.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;

import io.reactivex.functions.Consumer;

/** Stores a medical document response in the presenter's document result. */
public final class PresenterConsumer implements Consumer<ResponseMedicalDoc> {

    private final BaseValidationPresenter presenter;
    private final int kind;

    public PresenterConsumer(BaseValidationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(ResponseMedicalDoc doc) {
        BaseValidationPresenter.processMedicalDoc(presenter, doc);
    }
}
