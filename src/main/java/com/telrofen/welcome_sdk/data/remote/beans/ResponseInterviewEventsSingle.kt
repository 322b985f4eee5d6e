package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The answer to one interview event: the id the server stored it under; empty when the event was
 * not sent.
 */
@Keep
class ResponseInterviewEventsSingle(val id: String) {
    override fun toString(): String = "ResponseInterviewEventsSingle{id='$id'}"

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseInterviewEventsSingle =
            ResponseInterviewEventsSingle(JSONObject(body.string()).optString("id", ""))
    }
}
