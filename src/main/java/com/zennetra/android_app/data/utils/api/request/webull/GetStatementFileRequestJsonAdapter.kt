/*
 * Reads and writes GetStatementFileRequest as a JSON object with kind, date and id string keys.
 * fromJson records which keys arrived in a bit mask. When all three were seen it calls the primary
 * constructor; otherwise it calls Kotlin's defaults-aware constructor through reflection, so
 * absent keys fall back to the declared empty-string defaults. That reflective constructor is
 * looked up on first need and cached in a volatile field shared across calls. toJson emits all
 * three keys every time.
 */
package com.zennetra.android_app.data.utils.api.request.webull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStatementFileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetStatementFileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "date", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "kind",
        )

    @Volatile
    private var constructorRef: Constructor<GetStatementFileRequest>? = null

    override fun fromJson(reader: JsonReader): GetStatementFileRequest {
        var kind: String? = null
        var date: String? = null
        var id: String? = null
        // Starts with all bits set. Bits 0, 1 and 2 are cleared when kind, date and id are read,
        // so a bit still set marks a parameter that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kind =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "kind",
                            "kind",
                            reader,
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    date =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader,
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, meaning every key was present. Each variable then
        // holds a non-null string, which is what lets the casts below succeed.
        if (mask == -8) {
            return GetStatementFileRequest(
                kind as String,
                date as String,
                id as String,
            )
        }
        // When a key is missing the defaults constructor is used. If only kind was sent, mask is
        // -2, and bits 1 and 2 stay set, so date and id get empty strings. The trailing null fills
        // the marker parameter.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                GetStatementFileRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            // Concurrent first calls may each look up the constructor; the volatile write makes
            // the stored value visible to later calls on any thread.
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            kind,
            date,
            id,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetStatementFileRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStatementFileRequest)"
}
