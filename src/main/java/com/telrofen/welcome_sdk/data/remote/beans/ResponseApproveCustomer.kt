package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's answer to approving the onboarding: the customer's token and id. */
data class ResponseApproveCustomer(
    val success: Boolean,
    val uuid: String?,
    val token: String?
) {

    companion object {
        /** Reads the approval from the response body. */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseApproveCustomer = fromJson(JSONObject(body.string()))

        @JvmStatic
        fun fromJson(json: JSONObject): ResponseApproveCustomer = ResponseApproveCustomer(
            success = json.optBoolean("success"),
            uuid = json.optString("uuid").takeIf { json.has("uuid") && !json.isNull("uuid") },
            token = json.optString("token").takeIf { json.has("token") && !json.isNull("token") }
        )
    }
}
