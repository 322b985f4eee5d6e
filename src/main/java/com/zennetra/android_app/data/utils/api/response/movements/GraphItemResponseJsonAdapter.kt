/*
 * Parses and writes GraphItemResponse over Moshi's streaming API, using one Double adapter and one
 * String adapter taken from the Moshi instance. fromJson reads keys in any order, skips unknown
 * ones and defaults absent fields to 0.0 and "". toJson always writes amount and then name.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GraphItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "amount"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )


    override fun toString(): String = "GeneratedJsonAdapter(GraphItemResponse)"

    override fun fromJson(reader: JsonReader): GraphItemResponse {
        var amount: Double? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws from Util.unexpectedNull instead of being
                // defaulted.
                0 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A"} gives amount 0.0 and name "A". {"amount":null} throws at the
        // amount branch before this line is reached.
        return GraphItemResponse(amount = amount ?: 0.0, name = name ?: "")
    }

    override fun toJson(
        writer: JsonWriter,
        value: GraphItemResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
