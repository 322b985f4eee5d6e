/*
 * Holds the upload address the server returns for the session's screen recording, read from the
 * reply's url key.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Where the screen recording of the session is to be uploaded.
 */
@Keep
class ResponseGenerateSessionRecordingUrl(val uploadUrl: String) {
    override fun toString(): String = "ResponseGenerateSessionRecordingUrl{uploadUrl='$uploadUrl'}"

    companion object {
        /**
         * A missing url key gives an empty string, not null; body.string() consumes the body, so
         * parse can run only once per response.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseGenerateSessionRecordingUrl =
            ResponseGenerateSessionRecordingUrl(JSONObject(body.string()).optString("url", ""))
    }
}
