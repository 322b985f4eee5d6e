/*
 * Converts a withdrawal request between a JSON object and a WithdrawalRequest instance using
 * Moshi's streaming reader and writer. fromJson walks the object's keys and matches each one by
 * position against the options table. It collects six values into local variables and builds the
 * result only after the object is closed, throwing if any of the six was absent. toJson writes the
 * same six keys in a fixed order, so its output has every key fromJson demands. The two delegate
 * adapters are obtained once from the Moshi instance at construction and reused in both
 * directions.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawalRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WithdrawalRequest>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * when branches in fromJson: amount is 0 through longitude at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "clabe", "bank", "concept", "latitude", "longitude")

    private val amountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * A single String adapter serves clabe, bank, concept, latitude and longitude alike, even
     * though it is requested under the clabe name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clabe")

    override fun fromJson(reader: JsonReader): WithdrawalRequest {
        reader.beginObject()
        var amount: Double? = null
        var clabe: String? = null
        var bank: String? = null
        var concept: String? = null
        var latitude: String? = null
        var longitude: String? = null
        // An explicit JSON null for any known key throws at once through unexpectedNull. A
        // repeated key overwrites the earlier value, because each branch reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amount =
                        amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )

                1 ->
                    clabe =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clabe",
                            "clabe",
                            reader,
                        )

                2 ->
                    bank =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bank",
                            "bank",
                            reader,
                        )

                3 ->
                    concept =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "concept",
                            "concept",
                            reader,
                        )

                4 ->
                    latitude =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude",
                            "latitude",
                            reader,
                        )

                5 ->
                    longitude =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude",
                            "longitude",
                            reader,
                        )

                -1 -> {
                    // Keys not in options give -1. Both the name and its whole value, including
                    // nested objects or arrays, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six arguments are passed with no fallback, so every key is required. Arguments are
        // checked in order, so an object with only amount fails with missingProperty on clabe.
        return WithdrawalRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            clabe = clabe ?: throw Util.missingProperty("clabe", "clabe", reader),
            bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
            concept = concept ?: throw Util.missingProperty("concept", "concept", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WithdrawalRequest?,
    ) {
        // A null top-level value is rejected; callers that need null output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("clabe")
        stringAdapter.toJson(writer, value.clabe)
        writer.name("bank")
        stringAdapter.toJson(writer, value.bank)
        writer.name("concept")
        stringAdapter.toJson(writer, value.concept)
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WithdrawalRequest)"
}
