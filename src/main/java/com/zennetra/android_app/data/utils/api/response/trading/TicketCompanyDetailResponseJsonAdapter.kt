/*
 * Converts between TicketCompanyDetailResponse and JSON objects with eighteen snake_case keys,
 * using one adapter per value type, including adapters for the nested ticket, summary, bubble and
 * section objects. fromJson stores each recognised value in a local and clears that key's bit in a
 * mask that starts at -1. Six keys backing non-null properties throw on a JSON null, while the
 * other twelve accept it. A mask with all eighteen bits cleared selects the primary constructor.
 * Any other mask selects a reflected constructor, cached in constructorRef, that takes the mask
 * plus one more argument. toJson writes all eighteen keys in options order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import text.StringPool
import java.lang.reflect.Constructor

class TicketCompanyDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketCompanyDetailResponse>() {

    /**
     * Index n in this list is the when case for that key and the bit 1 shl n it clears; for
     * example, "background_color" at index 14 clears 0x4000 and "section" at index 17 clears
     * 0x20000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "is_completed", "is_off_market", "header", "type", 
        "amount", "currency", "quantity", "ticket", "title", 
        "subtitle", "symbol", "summary", "image", "background_color", 
        "text_color", "bubble", "section"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Adapter for the primitive boolean type, shared by both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCompleted")
    /**
     * Built by the same String lookup as stringAdapter but typed as nullable, and used for the
     * keys whose properties accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")
    /**
     * The four nested adapters are typed nullable, and their results are stored without a null
     * check.
     */
    private val ticketAdapter: JsonAdapter<TicketCompanyDetailDataResponse?> = moshi.adapter(TicketCompanyDetailDataResponse::class.java, emptySet(), "ticket")
    private val summaryAdapter: JsonAdapter<TicketCompanyDetailSummaryResponse?> = moshi.adapter(TicketCompanyDetailSummaryResponse::class.java, emptySet(), "summary")
    private val bubbleAdapter: JsonAdapter<PreviewTradingBubbleResponse?> = moshi.adapter(PreviewTradingBubbleResponse::class.java, emptySet(), "bubble")
    private val sectionAdapter: JsonAdapter<PreviewTradingSectionResponse?> = moshi.adapter(PreviewTradingSectionResponse::class.java, emptySet(), "section")

    override fun fromJson(reader: JsonReader): TicketCompanyDetailResponse {
        // A bit still set marks a property missing from the JSON; it then takes its default value
        var bitmask: Int = -1
        var status: String? = null
        // The flags start at false, not null, so an absent flag reaches the reflective constructor
        // as false. Its parameter is a primitive boolean, and newInstance cannot unbox null into
        // it.
        var isCompleted: Boolean? = false
        var isOffMarket: Boolean? = false
        var header: String?  = null
        var type: String?  = null
        var amount: String? = null
        var currency: String?  = null
        var quantity: String? = null
        var ticket: TicketCompanyDetailDataResponse ? = null
        var title: String?  = null
        var subtitle: String?  = null
        var symbol: String?  = null
        var summary: TicketCompanyDetailSummaryResponse? = null
        var image: String?  = null
        var backgroundColor: String?  = null
        var textColor: String? = null
        var bubble: PreviewTradingBubbleResponse? = null
        var section: PreviewTradingSectionResponse? = null

        reader.b()
        while(reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    // Names outside options land here; C and E run, and no local or mask bit
                    // changes.
                    reader.C()
                    reader.E()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // Required keys clear their bit only after a non-null read; a JSON null throws
                    // with the property name, the key and the reader.
                    if (status  == null) throw Util.j("status", "status", reader) else bitmask = bitmask and 1.inv()
                }
                1 -> {
                    isCompleted = booleanAdapter.fromJson(reader)
                    if (isCompleted == null) throw Util.j("isCompleted", "is_completed", reader) else bitmask = bitmask and 2.inv()
                }
                2 -> {
                    isOffMarket = booleanAdapter.fromJson(reader)
                    if (isOffMarket == null) throw Util.j("isOffMarket", "is_off_market", reader) else bitmask = bitmask and 4.inv()
                }
                3 -> {
                    // Nullable keys clear their bit even for a JSON null. An explicit null is
                    // therefore kept as null, while an absent key leaves its bit set.
                    header = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 8.inv()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.j("type", "type", reader) else bitmask = bitmask and 16.inv()
                }
                5 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 32.inv()
                }
                6 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 64.inv()
                }
                7 -> {
                    quantity = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 128.inv()
                }
                8 -> {
                    ticket = ticketAdapter.fromJson(reader)
                    bitmask = bitmask and 256.inv()
                }
                9 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 512.inv()
                }
                10 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 1024.inv()
                }
                11 -> {
                    symbol = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 2048.inv()
                }
                12 -> {
                    summary = summaryAdapter.fromJson(reader)
                    bitmask = bitmask and 4096.inv()
                }
                13 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    bitmask = bitmask and 8192.inv()
                }
                14 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.j("backgroundColor", "background_color", reader)
                    bitmask = bitmask and 0x4000.inv()
                }
                15 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw Util.j("textColor", "text_color", reader)
                    bitmask = bitmask and 0x8000.inv()
                }
                16 -> {
                    bubble = bubbleAdapter.fromJson(reader)
                    bitmask = bitmask and 0x10000.inv()
                }
                17 -> {
                    section = sectionAdapter.fromJson(reader)
                    bitmask = bitmask and 0x20000.inv()
                }

                else -> {
                }
            }
        }

        reader.f()
        // With all keys present, -1 with the low 18 bits cleared equals 0x3FFFF.inv(), which is
        // 0xFFFC0000. If only "image" (bit 0x2000) is missing, the mask is 0xFFFC2000 and the
        // reflective branch runs.
        val param: Any = if(bitmask == 0x3FFFF.inv()) {
            // These casts and the !! calls cannot fail here, because each required bit is cleared
            // only after a non-null value is stored. The branch returns directly, so param is only
            // assigned by the reflective branch.
            val str: String = status as String
            val boolean: Boolean = isCompleted!!
            val boolean2:Boolean = isOffMarket!!
            val str3 = type as String
            val backgroundColor2 = backgroundColor as String
            val textColor2 = textColor as String
            return TicketCompanyDetailResponse(
                status = str,
                isCompleted = boolean,
                isOffMarket = boolean2,
                header = header,
                type = str3,
                amount = amount,
                currency = currency,
                quantity = quantity,
                ticket = ticket,
                title = title,
                subtitle = subtitle,
                symbol = symbol,
                summary = summary,
                image = image,
                backgroundColor = backgroundColor2,
                textColor = textColor2,
                bubble = bubble,
                section = section
            )
        } else {
            // Parameter types follow the eighteen properties in declaration order, then
            // Integer.TYPE for the mask, then Util.c. The lookup runs only while constructorRef is
            // null.
            val declaredConstructor: Constructor<out TicketCompanyDetailResponse>? = this.constructorRef ?: TicketCompanyDetailResponse::class.java.getDeclaredConstructor(
                *arrayOf(
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, TicketCompanyDetailDataResponse::class.java, String::class.java,
                    String::class.java, String::class.java, TicketCompanyDetailSummaryResponse::class.java, String::class.java,
                    String::class.java, String::class.java, PreviewTradingBubbleResponse::class.java, PreviewTradingSectionResponse::class.java,
                    Integer.TYPE, Util.c
                )
            ).also {
                constructorRef = it
            }
            // Locals for absent keys are passed as they stand: null for the reference types and
            // false for the two flags. The mask and a final null follow them.
            declaredConstructor!!.newInstance(status, isCompleted, isOffMarket, header, type, amount, currency, quantity, ticket, title, subtitle, symbol, summary, image, backgroundColor, textColor, bubble, section, bitmask, null)
        }
        return param as TicketCompanyDetailResponse
    }

    override fun toJson(writer: JsonWriter, value: TicketCompanyDetailResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        // Every key is written, the nullable ones through nullableStringAdapter or their nested
        // adapter. Order and spelling match options, so fromJson reads each key back into the same
        // property.
        writer.j("status")
        stringAdapter.toJson(writer, value.status)
        writer.j("is_completed")
        booleanAdapter.toJson(writer, value.isCompleted)
        writer.j("is_off_market")
        booleanAdapter.toJson(writer, value.isOffMarket)
        writer.j("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.j("type")
        stringAdapter.toJson(writer, value.type)
        writer.j("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.j("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.j("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.j("ticket")
        ticketAdapter.toJson(writer, value.ticket)
        writer.j("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.j("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.j("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.j("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.j("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.j("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.j("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.j("bubble")
        bubbleAdapter.toJson(writer, value.bubble)
        writer.j("section")
        sectionAdapter.toJson(writer, value.section)
        writer.g()
    }


    override fun toString(): String {
        return StringPool.build(49, "GeneratedJsonAdapter(TicketCompanyDetailResponse)", "toString(...)")
    }

    /**
     * Volatile lets a constructor cached by one thread be seen by later reads on other threads;
     * two threads racing while the field is null each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<out TicketCompanyDetailResponse>? = null
}
