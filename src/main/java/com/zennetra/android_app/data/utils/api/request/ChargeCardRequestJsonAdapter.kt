/*
 * Converts ChargeCardRequest to and from JSON with Moshi. All three properties are required and
 * have no defaults. fromJson therefore collects them into nullable locals and calls the
 * constructor directly, with no bitmask or reflection. A single string adapter serves both id_card
 * and device_session_id.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChargeCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeCardRequest>() {
    /**
     * This order fixes the selectName indices: 0 id_card, 1 amount, 2 device_session_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id_card", "amount", "device_session_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "idCard")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(kotlin.Double::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * 39 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ChargeCardRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeCardRequest {
        var idCard: String? = null
        var amount: Double? = null
        var deviceSessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; a repeated key just overwrites the earlier
                // value.
                0 -> idCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idCard",
                    "id_card",
                    reader
                )

                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )

                2 -> deviceSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceSessionId",
                    "device_session_id",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key never seen fails here; {"id_card":"c1","amount":10.5} throws missingProperty for
        // device_session_id.
        return ChargeCardRequest(
            idCard = idCard ?: throw Util.missingProperty("idCard", "id_card", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            deviceSessionId = deviceSessionId ?: throw Util.missingProperty(
                "deviceSessionId",
                "device_session_id",
                reader
            ),
        )
    }

    /**
     * A null value throws instead of being written as JSON null; the three names are always
     * written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: ChargeCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_card")
        stringAdapter.toJson(writer, value_.idCard)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("device_session_id")
        stringAdapter.toJson(writer, value_.deviceSessionId)
        writer.endObject()
    }
}
