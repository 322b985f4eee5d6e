package app.identity2

/**
 * Sends what the identity step captured: [type] names the document (for example VIDEO_SELFIE) and
 * the session values go with it, through the same documents upload as incodeDocsUpdateCoroutine.
 */
suspend fun sendAddressFlinkCoroutine(
    viewModel: AddressFlinkViewModel,
    type: String?,
    sessionId: String,
    sessionToken: String
) = incodeDocsUpdateCoroutine(viewModel, type.orEmpty(), sessionId, sessionToken)
