/*
 * Carries the outcome of adding a NOM151 archive: the shared code and error, plus the returned
 * signature and archive URL, both null by default.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AddNOM151ArchiveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val signature: String? = null,
    @JvmField val archiveUrl: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "AddNOM151ArchiveResult{resultCode=$resultCode, signature=$signature, archiveUrl=$archiveUrl}"
}
