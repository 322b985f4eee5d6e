/*
 * Unlike the other results here, the result code defaults to SUCCESS, so a caller can build it
 * from the ID fields alone. Each field is an optional string, stored as given with no parsing;
 * toString quotes each one, so a missing field prints as 'null'.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the data of the ID as the user confirmed it.
 */
@Keep
class IdInfoResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null,
    @JvmField val fullName: String? = null,
    @JvmField val address: String? = null,
    @JvmField val dateOfBirth: String? = null,
    @JvmField val sex: String? = null,
    @JvmField val documentNumber: String? = null,
    @JvmField val dateOfExpire: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "IdInfoResult{fullName='$fullName', address='$address', dateOfBirth='$dateOfBirth', sex='$sex', " +
            "documentNumber='$documentNumber', dateOfExpire='$dateOfExpire', resultCode=$resultCode}"
}
