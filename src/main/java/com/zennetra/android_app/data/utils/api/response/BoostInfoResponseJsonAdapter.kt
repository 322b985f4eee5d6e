/*
 * Converts BoostInfoResponse to and from JSON, mapping the "object" key to the nullable boost
 * property. The nested value goes to the ActiveBoostResponse adapter obtained from the Moshi
 * instance. fromJson records in a one-bit mask whether "object" appeared. It uses the primary
 * constructor when the key appeared and a cached reflected defaults constructor when it did not;
 * unknown keys are skipped.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BoostInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoostInfoResponse>() {
    /**
     * Capacity 39 is 21 characters for the prefix, 17 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("BoostInfoResponse")
            append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("object")

    private val nullableActiveBoostResponseAdapter: JsonAdapter<ActiveBoostResponse?> =
        moshi.adapter(ActiveBoostResponse::class.java, emptySet(), "boost")

    @Volatile
    private var constructorRef: Constructor<BoostInfoResponse>? = null

    public override fun fromJson(reader: JsonReader): BoostInfoResponse {
        var boost: ActiveBoostResponse? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null without error; any other value is parsed by
                    // the nested adapter, and its errors propagate.
                    boost = nullableActiveBoostResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        // For example, {"object": null} clears bit 0, giving 0xfffffffe and the direct path. {}
        // leaves mask0 at -1, so the defaults constructor sets boost to null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BoostInfoResponse(
                boost = boost
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BoostInfoResponse> = this.constructorRef ?:
                    BoostInfoResponse::class.java.getDeclaredConstructor(ActiveBoostResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                boost,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BoostInfoResponse?) {
        if (value_ == null) {
            // Null is rejected rather than written; to emit JSON null, wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object")
        nullableActiveBoostResponseAdapter.toJson(writer, value_.boost)
        writer.endObject()
    }
}
