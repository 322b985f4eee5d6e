/*
 * Converts JSON objects with keys success, message and url to AcceptCryptoTermsResponse and back.
 * fromJson rejects a JSON null for success or message, accepts one for url, and records each key
 * it sees by clearing a bit of a mask. When all three keys were present it calls the primary
 * constructor; otherwise it calls a cached reflective defaults constructor that fills in what was
 * absent. toJson writes all three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AcceptCryptoTermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptCryptoTermsResponse>() {

    private val options = JsonReader.Options.of("success", "message", "url")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val messageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val urlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<AcceptCryptoTermsResponse>? = null

    override fun fromJson(reader: JsonReader): AcceptCryptoTermsResponse {
        // success starts as false because a primitive needs a value. When the key is absent, this
        // false is ignored, since bit 1 stays set and the default applies.
        var success = false
        var message: String? = null
        var url: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // No null check is made here because url is nullable; the key still clears its
                    // bit whatever value it held.
                    url = urlAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys were read.
        return if (mask == -8) {
            AcceptCryptoTermsResponse(
                success = success,
                message = message as String,
                url = url
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults
            val localConstructor = constructorRef ?: run {
                // The signature is a boolean, two Strings, the int mask and the marker, matching
                // the declared properties in order.
                val temp = AcceptCryptoTermsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = temp
                temp
            }
            // Example: {"success":true} leaves the mask at -2, so message and url, passed here as
            // null, take their defaults "" and null.
            localConstructor.newInstance(
                success,
                message,
                url,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AcceptCryptoTermsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AcceptCryptoTermsResponse").append(')')
    }
}
