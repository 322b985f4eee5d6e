/*
 * Wraps an ID scan result as a back-side result so callers receive it as a generic BaseResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object BackIdScanResultMapper : Function1<IdScanResult, BaseResult> {
    override fun invoke(result: IdScanResult) = BackIdScanResult(result)
}
