/*
 * Converts between JSON and TicketOrderCryptoResponse, handing the nested payload object to the
 * adapter Moshi supplies for TicketOrderCryptoDataResponse. fromJson records in a bitmask which of
 * the four names it read. If all four appear, it calls the data class constructor directly;
 * otherwise it passes the mask to a reflectively found constructor cached in constructorRef.
 * success and ticket_type must not be JSON null, while message and payload accept null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketOrderCryptoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketOrderCryptoResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "ticket_type", "payload")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val ticketTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ticketType")

    private val payloadAdapter: JsonAdapter<TicketOrderCryptoDataResponse?> =
        moshi.adapter(TicketOrderCryptoDataResponse::class.java, emptySet(), "payload")

    @Volatile
    private var constructorRef: Constructor<TicketOrderCryptoResponse>? = null

    override fun fromJson(reader: JsonReader): TicketOrderCryptoResponse? {
        // success starts false and ticketType starts null. When either name is absent, these
        // starting values go to the reflective constructor with that property's bit still set in
        // mask.
        var success: Boolean? = false
        var message: String? = null
        var ticketType: String? = null
        var payload: TicketOrderCryptoDataResponse? = null
        // Each property read clears its bit; -16 means all four were present
        var mask: Int = -1

        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.C()
                    reader.E()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.j("success", "success", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // Unlike success and ticketType, a JSON null is accepted here and still clears
                    // the bit. An explicit null and a missing name therefore both end as null, one
                    // through the direct constructor and one through the reflective one.
                    message = messageAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    ticketType = ticketTypeAdapter.fromJson(reader)
                        ?: throw Util.j("ticketType", "ticket_type", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    payload = payloadAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                else -> Unit
            }
        }
        reader.f()

        // -16 has every bit set except the low four. A reply with only success and ticket_type
        // keeps bits 0x2 and 0x8, giving -6 and the reflective path.
        return if (mask == -16) {
            TicketOrderCryptoResponse(
                success = success!!,
                message = message,
                ticketType = ticketType!!,
                payload = payload
            )
        } else {
            // The signature is Boolean, String, String and TicketOrderCryptoDataResponse, then an
            // Int for mask and one more parameter that receives null.
            val ctor = constructorRef
                ?: TicketOrderCryptoResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    TicketOrderCryptoDataResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c
                ).also { constructorRef = it }

            ctor.newInstance(
                success,
                message,
                ticketType,
                payload,
                mask,
                null
            )
        }
    }

    /**
     * Always writes all four names in the same order as options, including message and payload
     * when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: TicketOrderCryptoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.j("message")
        messageAdapter.toJson(writer, value_.message)
        writer.j("ticket_type")
        ticketTypeAdapter.toJson(writer, value_.ticketType)
        writer.j("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.g()
    }

    /**
     * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TicketOrderCryptoResponse").append(')')
    }
}
