/*
 * Acts as an RxJava Consumer that forwards each emitted value to the repository for its side
 * effects only. The selector decides whether the value is treated as OCR data or as a start
 * response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Consumer;

/**
 * Consumes both scan OCR results and start responses.
 */
public final class OcrAndStartConsumer implements Consumer {

    public OcrAndStartConsumer(IncodeWelcomeRepository repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;

    @Override
    public final void accept(Object data) {
        // Only 0 selects OCR handling, and every other selector casts the value to a start
        // response.
        switch (selector) {
            case 0:
                IncodeWelcomeRepository.handleOcrData(repository, (ResponseOCRData) data);
                return;
            default:
                IncodeWelcomeRepository.handleStartResponse(repository, (ResponseOnboardingStart) data);
                return;
        }
    }
}
