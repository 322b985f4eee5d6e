package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * A consent text the user is asked to accept, with the id its answer is sent under.
 */
@Keep
class ResponseConsent(
    val consentId: String?,
    val title: String?,
    val message: String?
) {
    override fun toString(): String = "ResponseConsent{consentId='$consentId', title='$title'}"

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseConsent {
            val json = JSONObject(body.string())
            return ResponseConsent(
                if (json.isNull("consentId")) null else json.optString("consentId"),
                if (json.isNull("title")) null else json.optString("title"),
                if (json.isNull("content")) null else json.optString("content")
            )
        }

        /** Reads a member named by a pair of keys: keys adding up to 0 give the consent id. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            val consent = args[0] as ResponseConsent
            return when (key + keyComplement) {
                0 -> consent.consentId
                else -> throw IllegalArgumentException("No member for key ${key + keyComplement}")
            }
        }
    }
}
