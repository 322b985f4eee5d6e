package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the information related to video conference after its completion.
 */
@Keep
class VideoConferenceResult @JvmOverloads constructor(
    resultCode: ResultCode,
    throwable: Throwable? = null
) : BaseResult(resultCode, throwable) {
    /**
     * Only the result code is printed; any throwable passed in is omitted.
     */
    override fun toString(): String =
        "VideoConferenceResult{resultCode=$resultCode}"
}
