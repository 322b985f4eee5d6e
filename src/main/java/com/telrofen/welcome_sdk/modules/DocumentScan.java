/*
 * Describes a document-capture step and the document type it asks for. The builder collects the
 * type and build copies it into a new module, which getDocumentType reads back; unless
 * setDocumentType is called, the type stays ADDRESS_STATEMENT.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Captures a document such as a proof of address.
 */
public class DocumentScan extends BaseModule {
    private DocumentType documentType = DocumentType.ADDRESS_STATEMENT;

    public DocumentScan() {
        super(Modules.DOCUMENT_CAPTURE);
    }

    public final DocumentType getDocumentType() {
        return documentType;
    }

    public static final class Builder {
        private DocumentType documentType = DocumentType.ADDRESS_STATEMENT;

        public final Builder setDocumentType(DocumentType documentType) {
            this.documentType = documentType;
            return this;
        }

        public final DocumentScan build() {
            DocumentScan module = new DocumentScan();
            // Overwrites the field default with the builder's value, so a null passed to
            // setDocumentType is stored as it is.
            module.documentType = documentType;
            return module;
        }
    }
}
