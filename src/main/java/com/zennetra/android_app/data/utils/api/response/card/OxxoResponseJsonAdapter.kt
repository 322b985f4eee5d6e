/*
 * Moshi adapter for OxxoResponse. fromJson matches "reference" and "url" by index, rejects an
 * explicit null for either, and skips every other key. Bits 0 and 1 of flags start set and are
 * cleared as each key is read. Any bit still set routes construction through the reflective
 * defaults constructor cached in constructorRef; toJson writes both keys.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OxxoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OxxoResponse>() {

    /**
     * Index 0 clears bit value 1 and index 1 clears bit value 2 in fromJson, so reordering this
     * list would swap the fields.
     */
    private val options = JsonReader.Options.of("reference", "url")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reference")

    @Volatile private var constructorRef: Constructor<OxxoResponse>? = null

    override fun fromJson(reader: JsonReader): OxxoResponse {
        var reference: String? = null
        var url: String? = null
        // Each set bit marks a property absent from the JSON, to be filled with its default
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reference = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("reference", "reference", reader)
                    flags = flags and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    flags = flags and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: a body with only "url" gives -1 and not 2 = -3, so reference falls back to
        // empty through the mask.
        return if (flags == -4) {
            OxxoResponse(reference as String, url as String)
        } else {
            val localConstructor = constructorRef ?: OxxoResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // flags is passed as the mask and null as the marker argument; each parameter whose
            // bit is set takes its declared default.
            localConstructor.newInstance(reference, url, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OxxoResponse?) {
        // Null input throws; the message tells callers to wrap the adapter with nullSafe() to
        // write nullable values.
        val data = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reference"); stringAdapter.toJson(writer, data.reference)
        writer.name("url"); stringAdapter.toJson(writer, data.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxxoResponse)"
}
