/*
 * Reads and writes CreateSplitRequest as a JSON object with the keys concept, amount and spliters.
 * Reading walks the object once and sends each key, by its index in options, to that field's
 * adapter. The request is built only after the object closes, so the keys may come in any order.
 * Writing emits the three keys in a fixed order through the same adapters.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateSplitRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateSplitRequest>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("concept", "amount", "spliters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "concept")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val holdersAdapter: JsonAdapter<List<SplitterRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SplitterRequest::class.java),
            emptySet(),
            "holders",
        )

    override fun fromJson(reader: JsonReader): CreateSplitRequest {
        reader.beginObject()

        var concept: String? = null
        var amount: Double? = null
        var holders: List<SplitterRequest>? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, and a repeated key
            // overwrites the earlier value.
            val index = reader.selectName(options)
            when (index) {
                // An explicit JSON null for a field throws at once instead of counting as missing.
                0 -> concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept", "concept", reader)
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 ->
                    holders =
                        holdersAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("holders", "spliters", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key absent from the input throws here, naming both the property and its JSON key;
        // for example, a missing "spliters" reports holders and spliters.
        return CreateSplitRequest(
            concept = concept ?: throw Util.missingProperty("concept", "concept", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            holders = holders ?: throw Util.missingProperty("holders", "spliters", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateSplitRequest?,
    ) {
        // Null is refused, so callers that need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("concept")
        stringAdapter.toJson(writer, value.concept)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("spliters")
        holdersAdapter.toJson(writer, value.holders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSplitRequest)"
}
