package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The kinds of document the validation screens capture. Each keeps its last capture in the images
 * directory under its own file name, and the cropped, rounded copy shown for review under another.
 */
public enum DocumentType {
    NONE("none"),
    FRONT_ID("front_id"),
    BACK_ID("back_id"),
    PASSPORT("passport"),
    ADDRESS_STATEMENT("address_statement"),
    PAYMENT_PROOF("payment_proof"),
    MEDICAL_DOC("medical_doc"),
    OTHER_DOCUMENT_1("other_document_1"),
    OTHER_DOCUMENT_2("other_document_2"),
    OTHER_DOCUMENT_3("other_document_3"),
    DRIVING_LICENSE("driving_license"),
    SOCIAL_PROFILE("social_profile"),
    BANK_STATEMENT("bank_statement");

    private final String fileStem;

    DocumentType(String fileStem) {
        this.fileStem = fileStem;
    }

    /** File name of the full capture of this document in the images directory. */
    public String getImageFilename() {
        return fileStem + ".jpg";
    }

    /** File name of the rounded, cropped copy of the capture that the review screen shows. */
    public String getRoundedImageFilename() {
        return fileStem + "_rounded.png";
    }

    /** True for the documents captured as an ID or passport rather than as a free document. */
    public boolean isIdDocument() {
        return this == FRONT_ID || this == BACK_ID || this == PASSPORT;
    }

    /** The document type as the upload request names it. */
    public String getDocumentTypeString() {
        return fileStem;
    }

    /** The subtype of an upload of the given content type: the part after the slash ("pdf" for application/pdf). */
    public String getSubtypeString(String contentType) {
        if (contentType == null) {
            return null;
        }
        int slash = contentType.indexOf('/');
        return slash < 0 ? contentType : contentType.substring(slash + 1);
    }
}
