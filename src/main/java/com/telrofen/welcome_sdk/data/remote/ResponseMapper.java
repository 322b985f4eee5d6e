package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Function;

/**
 * Maps a response to the upload flag; {@code kind} selects the mapping. Kind 6 checks a medical
 * document response.
 */
public final class ResponseMapper implements Function<ResponseMedicalDoc, Boolean> {

    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(ResponseMedicalDoc doc) {
        return BaseValidationPresenter.invokeCheckMedicalDoc(doc);
    }
}
