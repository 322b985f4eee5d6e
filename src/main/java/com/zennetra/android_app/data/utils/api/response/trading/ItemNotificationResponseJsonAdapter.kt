/*
 * Reads and writes ItemNotificationResponse as JSON, using a shared String adapter for the strings
 * and Moshi's adapter for the nested company object. fromJson records in a bit mask which of the
 * six properties were present. When all six were present it calls the constructor directly;
 * otherwise it uses a cached reflective constructor, so missing properties get the data class
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class ItemNotificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemNotificationResponse>() {
    /**
     * Positions 0 to 5 are the selectName results matched in fromJson, and they tie each key to
     * mask bits 0x1 through 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account",
        "event_type",
        "order_id",
        "message",
        "timestamp",
        "company"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "account"
    )
    /**
     * Both adapters come from the Moshi instance passed in, so company decoding follows the
     * adapter that instance returns for that type.
     */
    private val companyResponseAdapter: JsonAdapter<ItemNotificationCompanyResponse> = moshi.adapter(
        ItemNotificationCompanyResponse::class.java, emptySet(),
        "company"
    )

    /**
     * Looked up on the first read that misses a property and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ItemNotificationResponse>? = null

    override fun fromJson(reader: JsonReader): ItemNotificationResponse {
        // One bit per property; a cleared bit marks a value that was read
        var mask = -1
        var account: String? = null
        var eventType: String? = null
        var orderId: String? = null
        var message: String? = null
        var timestamp: String? = null
        var company: ItemNotificationCompanyResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    account = stringAdapter.fromJson(reader)
                        ?: throw Util.j("account", "account", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    eventType = stringAdapter.fromJson(reader)
                        ?: throw Util.j("eventType", "event_type", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    orderId = stringAdapter.fromJson(reader)
                        ?: throw Util.j("orderId", "order_id", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.j("message", "message", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.j("timestamp", "timestamp", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // Unlike the string fields, a JSON null is accepted here and still clears bit
                    // 0x20. As a result, an explicit null and a missing key both end as a null
                    // company.
                    company = companyResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared. For example, a payload lacking only company
        // clears 0x1 through 0x10, giving -32, so the reflective path runs and company takes its
        // default of null.
        if (mask == -64) {
            return ItemNotificationResponse(
                account = account as String,
                eventType = eventType as String,
                orderId = orderId as String,
                message = message as String,
                timestamp = timestamp as String,
                company = company
            )
        }
        // Some values were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructor = constructorRef
            ?: ItemNotificationResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, ItemNotificationCompanyResponse::class.java,
                Int::class.javaPrimitiveType, Util.c
            ).also { constructorRef = it }
        // The argument order must match the constructor lookup above: the six properties, then the
        // mask, then null.
        return localConstructor.newInstance(account, eventType, orderId, message, timestamp, company, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItemNotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names the options list reads, so any object this writes,
        // read back by fromJson, clears every bit and takes the direct constructor.
        writer.beginObject()
        writer.name("account")
        stringAdapter.toJson(writer, value.account)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("company")
        companyResponseAdapter.toJson(writer, value.company)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemNotificationResponse)"
}
