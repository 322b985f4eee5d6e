package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

import io.reactivex.functions.Consumer;

/** Lambda group: id 0 hands the OCR data returned by the clear request to the repository. */
public final class UpdateOcrConsumer implements Consumer<Object> {
    public final Object target;
    public final int id;

    public UpdateOcrConsumer(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        IncodeWelcomeRepository.callUpdateOcr((IncodeWelcomeRepository) target, (ResponseOCRData) value);
    }
}
