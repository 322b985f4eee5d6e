/*
 * Carries the DocumentType2 that a document request refers to.
 */
package app.finance

class DocumentRequest(type: DocumentType2) {
    val documentType = type
}
