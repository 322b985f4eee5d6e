/*
 * Adapts a presenter call to RxJava's Function so a stream of upload responses can be flat-mapped:
 * apply hands the stored presenter, document type and response to
 * BaseValidationPresenter.resolveSuccessResult and returns the source that call builds.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 2 turns an uploaded document's response into the presenter's result for its type. */
public final class UploadSuccessFunction implements Function<ResponseSuccess, ObservableSource> {
    public final int id;
    public final Object target;
    public final Object documentType;

    public UploadSuccessFunction(int id, Object target, Object documentType) {
        this.id = id;
        this.target = target;
        this.documentType = documentType;
    }

    @Override
    public ObservableSource apply(ResponseSuccess success) {
        // The casts run at apply time, not in the constructor, so a target or documentType of
        // another type fails only when a response arrives; id is not read here.
        return BaseValidationPresenter.resolveSuccessResult((BaseValidationPresenter) target, (DocumentType) documentType, success);
    }
}
