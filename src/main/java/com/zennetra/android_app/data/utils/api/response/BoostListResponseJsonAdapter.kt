/*
 * Converts BoostListResponse to and from JSON, mapping the "object" key to the nullable list
 * property through a list adapter built by Moshi. fromJson records in a one-bit mask whether
 * "object" appeared. It picks the primary constructor when the key appeared and a cached reflected
 * defaults constructor when it did not; unknown keys are skipped.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BoostListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoostListResponse>() {
    public override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("BoostListResponse")
            append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("object")

    /**
     * Built for List<BoostResponse> with Types.newParameterizedType, so Moshi supplies a list
     * adapter whose elements go through the BoostResponse adapter.
     */
    private val nullableListOfBoostResponseAdapter: JsonAdapter<List<BoostResponse>?> =
        moshi.adapter<List<BoostResponse>?>(Types.newParameterizedType(
            List::class.java, BoostResponse::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<BoostListResponse>? = null

    public override fun fromJson(reader: JsonReader): BoostListResponse {
        var list: List<BoostResponse>? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stays null. An array becomes a list of parsed BoostResponse
                    // elements, and element errors propagate.
                    list = nullableListOfBoostResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        // For example, {"object": []} clears bit 0 and takes the direct path with an empty list.
        // {} leaves mask0 at -1, so the defaults constructor sets list to null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BoostListResponse(
                list = list
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BoostListResponse> = this.constructorRef ?:
                    BoostListResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BoostListResponse?) {
        if (value_ == null) {
            // Null is rejected rather than written; to emit JSON null, wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object")
        nullableListOfBoostResponseAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
