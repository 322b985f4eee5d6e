/*
 * Converts GetStatementsRequest to and from a JSON object with kind and date keys. kind must be a
 * non-null string when present, while date accepts JSON null. fromJson tracks seen keys in a mask
 * and uses the primary constructor when both appeared. Otherwise it uses a cached reflective
 * defaults constructor, so missing keys take their declared defaults.
 */
package com.zennetra.android_app.data.utils.api.request.webull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStatementsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetStatementsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "date")

    private val kindAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "kind",
        )

    /**
     * Same String type as kindAdapter but declared nullable, so a JSON null date comes back as
     * null instead of raising an error.
     */
    private val dateAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    @Volatile
    private var constructorRef: Constructor<GetStatementsRequest>? = null

    override fun fromJson(reader: JsonReader): GetStatementsRequest {
        var kind: String? = null
        var date: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kind =
                        kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "kind",
                            "kind",
                            reader,
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    date = dateAdapter.fromJson(reader)
                    // An explicit null still clears bit 1, so date is passed as null rather than
                    // defaulted; the result matches because the default is also null.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. If only date was sent, mask is -3, and the set bit 0
        // tells the defaults constructor to use the empty-string kind.
        if (mask == -4) {
            return GetStatementsRequest(
                kind as String,
                date,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                GetStatementsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            kind,
            date,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetStatementsRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("date")
        // A null date is handed to the writer, and the writer's null-serialization setting decides
        // whether the date pair appears in the output.
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStatementsRequest)"
}
