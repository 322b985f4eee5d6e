/*
 * Builds an IdScanResult from an add result, setting the document type from the passport flag and
 * a numeric reason code from the result's outcome.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(addResult: AddResult, isPassport: Boolean): IdScanResult {
    // Failure is checked first, so an unsuccessful result that is also cancelled gives 1. A
    // successful cancelled one gives 8, and any other gives 0.
    val reasonResultCode = when {
        !addResult.isSuccessful -> 1
        addResult.isCancelled -> 8
        else -> 0
    }

    val idType = if (isPassport) {
        IdScan.IdType.PASSPORT
    } else {
        IdScan.IdType.ID
    }

    return IdScanResult(
        idType = idType,
        reasonResultCode = reasonResultCode
    )
}
