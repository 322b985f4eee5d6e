package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The result of the back side scan, wrapping the ID scan result.
 */
@Keep
class BackIdScanResult(@JvmField val idScanResult: IdScanResult) :
    BaseResult(idScanResult.resultCode, idScanResult.error) {
    override fun toString(): String = "BackIdScanResult{idScanResult=$idScanResult}"
}
