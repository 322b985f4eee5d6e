package app.migration.identity

import app.identity2.AddressFlinkViewModel

/**
 * Sends the finished capture session of the given photo type, in the named form the selfie
 * capture calls it in; the result arrives in resultState.
 */
fun AddressFlinkViewModel.sendAddress(photoType: String, sessionId: String?, sessionToken: String?) =
    startFlow(photoType, sessionId, sessionToken)
