/*
 * Reads and writes AnalystRatingSectionResponse as a JSON object with title and info keys, reading
 * info through the adapter Moshi supplies for AnalystRatingSectionInfoResponse. Present keys clear
 * mask bits. When both appeared the primary constructor is used; otherwise a cached reflective
 * constructor receives the mask so missing properties get their defaults. A null title is
 * rejected, while a null info is kept.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalystRatingSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalystRatingSectionResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "info")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Nested info objects are decoded by whichever adapter Moshi resolves for that type, and a
     * JSON null passes through as null.
     */
    private val nullableAnalystRatingSectionInfoResponseAdapter:
            JsonAdapter<AnalystRatingSectionInfoResponse?> =
        moshi.adapter(AnalystRatingSectionInfoResponse::class.java, emptySet(), "info")

    /**
     * Looked up on the first read missing a key and reused afterwards; volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<AnalystRatingSectionResponse>? = null

    override fun fromJson(reader: JsonReader): AnalystRatingSectionResponse {
        var title: String? = null
        var info: AnalystRatingSectionInfoResponse? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    info = nullableAnalystRatingSectionInfoResponseAdapter.fromJson(reader)
                    // The bit is cleared even when info is null, so an explicit null still counts
                    // as a present key.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: JSON holding only info leaves mask 0xfffffffd, so the reflective constructor is
        // used and title becomes an empty string.
        if (mask == 0xfffffffc.toInt()) {
            return AnalystRatingSectionResponse(
                title = title as String,
                info = info,
            )
        } else {
            val localConstructor: Constructor<AnalystRatingSectionResponse> =
                cachedConstructor
                    ?: AnalystRatingSectionResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            AnalystRatingSectionInfoResponse::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { cachedConstructor = it }
            // Arguments follow the parameter order of the looked-up constructor: title, info,
            // mask, and null for the marker.
            return localConstructor.newInstance(
                title,
                info,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalystRatingSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("info")
        nullableAnalystRatingSectionInfoResponseAdapter.toJson(writer, value_.info)

        writer.endObject()
    }

    /**
     * Capacity 50 matches the 21-character prefix, the 28-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(
            capacity = 50,
        ) {
            append("GeneratedJsonAdapter(")
            append("AnalystRatingSectionResponse")
            append(')')
        }
}
