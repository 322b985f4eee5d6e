/*
 * Kind 0 treats each emitted value as an androidx Pair from a document scan and passes it with the
 * BiConsumer, DocumentType and BaseListener held in first to third; every other kind treats it as
 * a ResponseProcessFace and passes it with an IncodeWelcome, a FaceMatchListener and an
 * IdCategory.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.BiConsumer;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Consumer carrying three captured values, forwarding to the handler chosen by {@code kind}.
 */
public final class ValidationCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ValidationCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                IncodeWelcome.onDocumentScanPair((BiConsumer) first, (DocumentType) second, (BaseListener) third, (androidx.core.util.Pair) value);
                return;
            // The slots change meaning here: first is the IncodeWelcome instance rather than a
            // BiConsumer, and third is an IdCategory.
            default:
                IncodeWelcome.onProcessFaceResult((IncodeWelcome) first, (FaceMatchListener) second, (IdCategory) third, (ResponseProcessFace) value);
                return;
        }
    }
}
