/*
 * Exposes one fixed document type, ADDRESS_STATEMENT, as a read-only property.
 */
package verification

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

class DocumentTypeHolder {
    val documentType = DocumentType.ADDRESS_STATEMENT
}
