package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Common part of every module result: the result code and the error that ended the module, if any.
 */
@Keep
open class BaseResult @JvmOverloads constructor(
    @JvmField var resultCode: ResultCode,
    @JvmField var error: Throwable? = null
) {
    override fun toString(): String = "BaseResult{resultCode=$resultCode, error=$error}"
}
