/*
 * Reads and writes OpenCardResponse with Moshi and tracks in a two-bit mask which of "status" and
 * "brand" appeared. An explicit JSON null for either key throws. A missing key leaves its bit set,
 * so the defaults constructor fills in the empty string; that constructor is cached after its
 * first reflective lookup.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OpenCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenCardResponse>() {

    private val options = JsonReader.Options.of("status", "brand")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    @Volatile private var constructorRef: Constructor<OpenCardResponse>? = null

    override fun fromJson(reader: JsonReader): OpenCardResponse {
        var status: String? = null
        var type: String? = null
        // Each set bit marks a property absent from the JSON, to be filled with its default
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull reports the property name and then the JSON key, which
                    // are the same word here.
                    status = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    flags = flags and 1.inv()
                }
                1 -> {
                    // The error names property type and key brand, since the two differ.
                    type = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("type", "brand", reader)
                    flags = flags and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. Example: with only
        // "status" present, flags stays at -2, and bit 1 tells the constructor to default type to
        // empty.
        return if (flags == -4) {
            // Both bits are cleared only when both variables were assigned non-null values, so the
            // casts hold.
            OpenCardResponse(status as String, type as String)
        } else {
            val localConstructor = constructorRef ?: OpenCardResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(status, type, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OpenCardResponse?) {
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); stringAdapter.toJson(writer, data.status)
        writer.name("brand"); stringAdapter.toJson(writer, data.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenCardResponse)"
}
