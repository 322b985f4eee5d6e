package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult = FaceLoginResult(
        faceMatch, customerId, interviewId, interviewToken, token, transactionId
)

/**
 * The answer of a face login: whether the face matched and, for a match, the customer and the
 * interview it belongs to.
 */
class ResponseFaceLogin(
    @JvmField val faceMatch: Boolean,
    @JvmField val spoofAttempt: Boolean,
    @JvmField val hasFaceMask: Boolean?,
    @JvmField val customerId: String?,
    @JvmField val interviewId: String?,
    @JvmField val interviewToken: String?,
    @JvmField val token: String?,
    @JvmField val transactionId: String?
) {
    /** No login: no match. */
    constructor() : this(false)

    /** A login decided on the device: only whether the face matched. */
    constructor(faceMatch: Boolean) : this(faceMatch, false, null, null, null, null, null, null)

    /** A login that found the given customer. */
    constructor(customerId: String?) : this(customerId != null, false, null, customerId, null, null, null, null)

    /** A login read by ResponseParser.parseFaceLogin: the five ids, then the three flags and the optional mask flag. */
    constructor(
        customerId: String?, interviewId: String?, interviewToken: String?, token: String?, transactionId: String?,
        faceMatch: Boolean, spoofAttempt: Boolean, existingUser: Boolean, hasFaceMask: Boolean?
    ) : this(faceMatch, spoofAttempt, hasFaceMask, customerId, interviewId, interviewToken, token, transactionId) {
        this.existingUser = existingUser
    }

    /** The third flag of the reply; false for logins decided on the device. */
    @JvmField
    var existingUser: Boolean = false

    override fun toString(): String =
        "ResponseFaceLogin{faceMatch=$faceMatch, spoofAttempt=$spoofAttempt, hasFaceMask=$hasFaceMask, " +
            "customerId='$customerId', interviewId='$interviewId', transactionId='$transactionId'}"
}
