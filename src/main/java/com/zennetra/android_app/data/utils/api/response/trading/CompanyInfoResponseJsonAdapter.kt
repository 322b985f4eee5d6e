/*
 * Reads and writes CompanyInfoResponse as a JSON object with success, message and data keys.
 * fromJson records in a bitmask which keys it saw. It then calls the primary constructor, or, if
 * any key was missing, the reflective defaults constructor cached in constructorRef. The nested
 * data payload is handled by the adapter Moshi supplies for CompanyDataResponse.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.StringPool
import java.lang.reflect.Constructor

class CompanyInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyInfoResponse>() {
    val options = JsonReader.Options.of("success", "message", "data")

    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * Nested payloads are parsed and written by whatever adapter Moshi resolves for
     * CompanyDataResponse.
     */
    val dataAdapter = moshi.adapter<CompanyDataResponse>(CompanyDataResponse::class.java, emptySet(), "data")

    @Volatile
    var constructorRef: Constructor<CompanyInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CompanyInfoResponse {
        reader.beginObject()
        var success: Boolean? = false
        var message: String? = null
        var data: CompanyDataResponse? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // Unlike the other two keys, a JSON null here is accepted and stored, since
                    // data is nullable; the bit is still cleared, so an explicit null and an
                    // absent key differ only in which constructor runs.
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()

        // Every field read clears its bit; if any stayed set, the defaults constructor fills them in.
        return if (mask == 0xFFFFFFF8.toInt()) {
            // 0xFFFFFFF8 means bits 0 to 2 are all clear, so success, message and data each
            // appeared.
            CompanyInfoResponse(success!!, message as String, data)
        } else {
            val localConstructor: Constructor<CompanyInfoResponse> =
                this.constructorRef ?: CompanyInfoResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    CompanyDataResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Example: {"success":true} leaves mask 0xFFFFFFFE, so message becomes "" and data
            // null from the class defaults, and the null message local passed here is ignored.
            localConstructor.newInstance(success, message, data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CompanyInfoResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(41, "GeneratedJsonAdapter(CompanyInfoResponse)", "toString(...)")
    }
}
