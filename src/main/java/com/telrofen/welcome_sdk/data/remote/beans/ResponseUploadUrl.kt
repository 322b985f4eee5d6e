/*
 * Reads a document upload address from the url key of the server's reply; a missing key gives an
 * empty string.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Where a document is to be uploaded.
 */
@Keep
class ResponseUploadUrl(val url: String) {
    override fun toString(): String = "ResponseUploadUrl{url='$url'}"

    /**
     * The companion is itself the ResponseMapper, so the class name can stand wherever a mapper
     * for this type is expected.
     */
    companion object : ResponseMapper<ResponseUploadUrl> {
        @Throws(JSONException::class, IOException::class)
        override fun map(response: ResponseBody): ResponseUploadUrl =
            ResponseUploadUrl(JSONObject(response.string()).optString("url"))
    }
}
