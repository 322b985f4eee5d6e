package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/** False for null. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** Runs [block] with the string unless it is empty. */
inline fun String.ifNotEmpty(block: (String) -> Unit) {
    if (isNotEmpty()) {
        block(this)
    }
}

/** The array under [key], or an empty array when there is none. */
fun JSONObject.optJsonArray(key: String): JSONArray = optJSONArray(key) ?: JSONArray()

/** Maps each object of the array; entries that are not objects are skipped. */
fun <T> JSONArray.mapObjects(transform: (JSONObject) -> T): List<T> =
    (0 until length()).mapNotNull { index -> optJSONObject(index)?.let(transform) }

/** The bytes as Base64 text without line breaks, as the encrypted exchange sends them. */
fun ByteArray.toEncodedString(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/** The bytes of Base64 text, as the encrypted exchange receives them. */
fun String.decodeToByteArray(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

/** The bytes as a JSON value: their Base64 text. */
fun ByteArray.toJsonValue(): Any = toEncodedString()
