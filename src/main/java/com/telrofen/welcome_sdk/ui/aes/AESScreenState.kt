/*
 * Models each state of the signing and upload screen as a sealed hierarchy of singleton objects,
 * so a `when` over it can be exhaustive. The in-progress states also implement the
 * LastAPICallState interface, which lets NoInternetConnection record which call was running.
 */
package com.telrofen.welcome_sdk.ui.aes

sealed class AESScreenState {

    object EmptyState : AESScreenState()
    /**
     * Only the in-progress objects here implement LastAPICallState. Failed and success states
     * cannot be passed to NoInternetConnection.
     */
    object FetchingSignedDocuments : LastAPICallState, AESScreenState()
    object FetchingSignedDocumentsFailed : AESScreenState()
    object FetchingUnsignedDocuments : LastAPICallState, AESScreenState()
    object FetchingUnsignedDocumentsFailed : AESScreenState()
    object GeneratingUploadLink : LastAPICallState, AESScreenState()
    object GeneratingUploadLinkFailed : AESScreenState()
    object GeneratingUploadLinkSuccess : AESScreenState()
    object SignedDocumentsFetched : AESScreenState()
    object SigningDocument : LastAPICallState, AESScreenState()
    object SigningFailed : AESScreenState()
    object SigningSuccess : AESScreenState()
    object UnsignedDocumentsFetched : AESScreenState()
    object UploadDocument : AESScreenState()
    object UploadingDocument : LastAPICallState, AESScreenState()
    object UploadingFailed : AESScreenState()
    object UploadingSuccess : AESScreenState()

    /**
     * This is a class, not an object, because each instance carries its own LastAPICallState, for
     * example UploadingDocument.
     */
    class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()

}
