/*
 * Uploads a front-side ID scan through the repository and returns its response synchronously, as a
 * plain two-argument function.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

internal object SendFrontIdScanFunction : Function2<IncodeWelcomeRepository, UploadIdScanRequest, ResponseIdScan> {
    /**
     * Blocks the calling thread until the repository stream emits its first response.
     */
    override fun invoke(repository: IncodeWelcomeRepository, request: UploadIdScanRequest) =
        repository.sendFrontIdScan(request).blockingFirst()
}
