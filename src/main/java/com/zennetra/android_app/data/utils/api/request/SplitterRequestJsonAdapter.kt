/*
 * Reads and writes a SplitterRequest as a two-key JSON object, flinker_tag and amount, both
 * required and non-null. fromJson matches keys by their index in options and skips any others. It
 * builds the request only after the closing brace, once both values have been seen. toJson always
 * emits both keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import d5.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [SplitterRequest].
 */
class SplitterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SplitterRequest>() {

    /**
     * Index 0 and 1 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flinker_tag",
        "amount",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flinkerTag")
    /**
     * Uses the primitive double type; a JSON null for amount comes back as null and is rejected by
     * the ?: check in fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): SplitterRequest {
        reader.beginObject()

        var flinkerTag: String? = null
        var amount: Double? = null

        while (reader.hasNext()) {
            // Keys are accepted in either order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> flinkerTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flinkerTag", "flinker_tag", reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
            }
        }
        reader.endObject()

        // An absent key yields missingProperty while a key present with null yields
        // unexpectedNull, so the two cases give different error messages.
        return SplitterRequest(
            flinkerTag = flinkerTag ?: throw Util.missingProperty("flinkerTag", "flinker_tag", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        )
    }

    /**
     * A null SplitterRequest throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SplitterRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flinker_tag")
        stringAdapter.toJson(writer, value.flinkerTag)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(37, "GeneratedJsonAdapter(SplitterRequest)", "toString(...)")
}
