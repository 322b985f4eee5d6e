/*
 * Consumer that binds a document type, a base listener and a listener BiConsumer at construction
 * and, for each DocumentValidationResult it receives, hands all four to
 * IncodeWelcome.onDocumentValidationResult.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.BiConsumer;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

public final class Serializer implements io.reactivex.functions.Consumer {
    public final BiConsumer listener;
    public final BaseListener baseListener;
    public final DocumentType documentType;

    /**
     * Constructor order (type, base listener, BiConsumer) differs from the order later passed to
     * the handler (BiConsumer, type, base listener).
     */
    public Serializer(DocumentType documentType, BaseListener baseListener, BiConsumer biConsumer) {
        this.listener = biConsumer;
        this.documentType = documentType;
        this.baseListener = baseListener;
    }

    @Override
    public final void accept(Object value) {
        IncodeWelcome.onDocumentValidationResult(this.listener, this.documentType, this.baseListener, (DocumentValidationResult) value);
    }
}
