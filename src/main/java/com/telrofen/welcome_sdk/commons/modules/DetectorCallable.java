/*
 * Defers one of two computations behind Callable; the int given at construction picks the branch
 * when call() runs, and the stored object is cast to the type that branch expects.
 */
package com.telrofen.welcome_sdk.commons.modules;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import dagger.internal.Factory;

import io.sentry.SentryEnvelopeItem;

public final class DetectorCallable implements Callable {
    public final int switching_field;
    public final Object grain;

    public DetectorCallable(int i, Object obj) {
        this.switching_field = i;
        this.grain = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = this.switching_field;
        Object obj = this.grain;
        switch (i) {
            case 0:
                return IdDetectorModule.unwrapIdCaptureKit((Factory) obj);
            // Every value other than 0 lands here, so the object must be a SentryEnvelopeItem or
            // the cast throws ClassCastException; the result is the length of its data array.
            default:
                SentryEnvelopeItem encoded = (SentryEnvelopeItem) obj;
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                return encoded.getData().length;
        }
    }
}
