/*
 * Maps BoostRequest to a JSON object with keys id and boost and back, using one String adapter and
 * one primitive double adapter from Moshi. Both keys are required when reading, and other keys are
 * ignored. Writing always emits id, then boost.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoostRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoostRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "boost")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf<Annotation>(), "id")

    /**
     * Uses the primitive double type, so the adapter reads and writes plain JSON numbers; a
     * non-lenient writer rejects a NaN or infinite boost.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, setOf<Annotation>(), "boost")

    override fun toString(): String = "GeneratedJsonAdapter(BoostRequest)"

    override fun fromJson(reader: JsonReader): BoostRequest {
        var id: String? = null
        var boost: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"boost":2.5,"id":"a7","x":true} selects 1, then 0, then -1, giving
            // BoostRequest("a7", 2.5) whatever the key order.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> boost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boost",
                    "boost", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty, and id is checked first, so an empty object
        // reports id.
        return BoostRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            boost = boost ?: throw Util.missingProperty("boost", "boost", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoostRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("boost")
        doubleAdapter.toJson(writer, value_.boost)
        writer.endObject()
    }
}
