/*
 * Reads and writes AnalystRatingSectionInfoResponse as a JSON object with text and colored keys.
 * Reading clears a bit for each key found. With both keys the primary constructor runs; otherwise
 * a cached reflective constructor is given the mask so absent properties take their declared
 * defaults. Both keys must be non-null when present, and writing emits both in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalystRatingSectionInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalystRatingSectionInfoResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "colored")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * GenericArrayTypeImpl over IntArray describes Array<IntArray>, so each element of the JSON
     * array is read as an int array.
     */
    private val nullableArrayIntIntAdapter: JsonAdapter<Array<IntArray>?> =
        moshi.adapter(
            Util.GenericArrayTypeImpl(
                IntArray::class.java,
            ),
            emptySet(),
            "colored",
        )

    @Volatile
    private var cachedConstructor: Constructor<AnalystRatingSectionInfoResponse>? = null

    override fun fromJson(reader: JsonReader): AnalystRatingSectionInfoResponse {
        var text: String? = null
        var colored: Array<IntArray>? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    // Unlike the property itself, this adapter is nullable, so a JSON null for
                    // colored reaches the check below and throws.
                    colored = nullableArrayIntIntAdapter.fromJson(reader)
                    if (colored == null) {
                        throw Util.unexpectedNull("colored", "colored", reader)
                    }
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means bits 0 and 1 were both cleared; if only text was present the mask is
        // 0xfffffffe and colored gets its empty default.
        if (mask == 0xfffffffc.toInt()) {
            return AnalystRatingSectionInfoResponse(
                text = text as String,
                colored = colored as Array<IntArray>,
            )
        } else {
            // Parameters mirror the two properties plus the int mask and the marker type; the
            // result is cached for later reads.
            val localConstructor: Constructor<AnalystRatingSectionInfoResponse> =
                cachedConstructor
                    ?: AnalystRatingSectionInfoResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            Array<IntArray>::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                text,
                colored,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnalystRatingSectionInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("colored")
        nullableArrayIntIntAdapter.toJson(writer, value_.colored)

        writer.endObject()
    }

    /**
     * Capacity 54 equals the result's length: 21 for the prefix, 32 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(
            capacity = 54,
        ) {
            append("GeneratedJsonAdapter(")
            append("AnalystRatingSectionInfoResponse")
            append(')')
        }
}
