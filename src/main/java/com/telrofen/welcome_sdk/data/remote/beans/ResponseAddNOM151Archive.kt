/*
 * Reads the server's JSON answer for the NOM-151 archive into a success flag, a signature and an
 * archive link.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The archive of the signed documents kept under the NOM-151 standard: its signature and where it
 * can be downloaded.
 */
@Keep
class ResponseAddNOM151Archive(
    val isSuccess: Boolean,
    val signature: String?,
    val archiveUrl: String?
) {
    override fun toString(): String =
        "ResponseAddNOM151Archive{success=$isSuccess, signature='$signature', archiveUrl='$archiveUrl'}"

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseAddNOM151Archive {
            // body.string() reads the whole body once; text that is not a JSON object throws
            // JSONException.
            val json = JSONObject(body.string())
            // A missing success reads as false; an absent or JSON-null signature or link becomes
            // null rather than the text optString would give.
            return ResponseAddNOM151Archive(
                json.optBoolean("success"),
                if (json.isNull("signature")) null else json.optString("signature"),
                if (json.isNull("archiveUrl")) null else json.optString("archiveUrl")
            )
        }
    }
}
