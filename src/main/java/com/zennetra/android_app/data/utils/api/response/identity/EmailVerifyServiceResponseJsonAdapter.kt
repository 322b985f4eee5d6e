/*
 * Converts EmailVerifyServiceResponse to and from JSON with Moshi. fromJson reads the object's
 * fields and records in a bit mask which ones were present. It then builds the result either
 * directly or through the Kotlin defaults constructor, cached in constructorRef, so that a missing
 * "message" gets its declared empty-string default. toJson writes the single field back.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailVerifyServiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailVerifyServiceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<EmailVerifyServiceResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailVerifyServiceResponse)"
    
    override fun fromJson(reader: JsonReader): EmailVerifyServiceResponse {
        var message: String? = null
        // Every bit starts set; reading "message" clears bit 0, so a present field leaves -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected rather than replaced by the default.
                0 -> { message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader); mask = mask and 1.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If "message" is absent, mask stays -1 and the defaults constructor fills in "".
        return if (mask == -2) EmailVerifyServiceResponse(message = message as String) else {
            val ctor = constructorRef ?: EmailVerifyServiceResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            ctor.newInstance(message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailVerifyServiceResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
