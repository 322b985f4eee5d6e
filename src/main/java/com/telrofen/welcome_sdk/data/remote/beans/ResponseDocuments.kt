/*
 * Reads the JSON answer listing documents into a list of name and URL entries through the
 * companion, which serves as the ResponseMapper for this type.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The documents the user is to sign, or has signed: each with its name and where to get it.
 */
@Keep
class ResponseDocuments(val documents: List<Document>) {
    override fun toString(): String = "ResponseDocuments{count=${documents.size}}"

    companion object : ResponseMapper<ResponseDocuments> {
        @Throws(JSONException::class, IOException::class)
        override fun map(response: ResponseBody): ResponseDocuments {
            // A missing or non-array documents field leaves the list empty instead of failing.
            val array = JSONObject(response.string()).optJSONArray("documents")
            val documents = ArrayList<Document>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    // Entries that are not objects are skipped; a missing name or url reads as an
                    // empty string.
                    val item = array.optJSONObject(index) ?: continue
                    documents.add(Document(item.optString("name"), item.optString("url")))
                }
            }
            return ResponseDocuments(documents)
        }
    }
}
