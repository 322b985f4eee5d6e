package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The result of the front side scan, wrapping the ID scan result.
 */
@Keep
class FrontIdScanResult(@JvmField val idScanResult: IdScanResult) :
    BaseResult(idScanResult.resultCode, idScanResult.error) {
    override fun toString(): String = "FrontIdScanResult{idScanResult=$idScanResult}"
}
