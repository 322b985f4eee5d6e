package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

import io.reactivex.functions.Consumer;

/** Lambda group: id 0 hands the OCR data returned by the clear request to the repository. */
public final class c1_2 implements Consumer<Object> {
    public final Object a;
    public final int b;

    public c1_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void accept(Object value) {
        IncodeWelcomeRepository.callUpdateOcr((IncodeWelcomeRepository) a, (ResponseOCRData) value);
    }
}
