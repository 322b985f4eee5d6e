/*
 * Maps the thirteen keys of a trading preview JSON object onto PreviewTradingResponse and back.
 * Each key's index in options matches its bit in mask and its position in both constructors, so
 * these three orders must change together. fromJson passes each value to one of six type-specific
 * adapters and clears one bit per key seen. It calls the public constructor only if all thirteen
 * keys arrived. Otherwise it uses a constructor found by reflection and cached in constructorRef,
 * which fills defaults for the missing keys. toJson writes every property under its JSON key in
 * the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingResponse>() {
    /**
     * Each name's position here is the index selectName returns, and index n maps to bit n of
     * mask. For example, "bubble" at index 11 clears 0x800.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "header",
            "type",
            "title",
            "subtitle",
            "symbol",
            "ticket",
            "image",
            "background_color",
            "text_color",
            "bubble",
            "section",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")
    /**
     * message has its own nullable adapter, so a JSON null is stored as null. The non-null
     * stringAdapter below is shared by the eight required string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "header")
    /**
     * The nested objects use adapters from the same Moshi instance, so their parsing follows
     * whatever adapters are registered for those types. A JSON null yields null.
     */
    private val ticketAdapter: JsonAdapter<PreviewTradingTicketResponse?> =
        moshi.adapter<PreviewTradingTicketResponse?>(PreviewTradingTicketResponse::class.java, emptySet(), "ticket")
    private val bubbleAdapter: JsonAdapter<PreviewTradingBubbleResponse?> =
        moshi.adapter<PreviewTradingBubbleResponse?>(PreviewTradingBubbleResponse::class.java, emptySet(), "bubble")
    private val sectionAdapter: JsonAdapter<PreviewTradingSectionResponse?> =
        moshi.adapter<PreviewTradingSectionResponse?>(PreviewTradingSectionResponse::class.java, emptySet(), "section")

    @Volatile
    private var constructorRef: Constructor<PreviewTradingResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingResponse {
        // These starting values match the class defaults but never reach the result unchanged. The
        // direct path needs every key, so each local is overwritten there. On the reflective path,
        // a set mask bit makes the constructor ignore the local.
        var success: Boolean = false
        var message: String? = null
        var header: String = ""
        var type: String = ""
        var title: String = ""
        var subtitle: String = ""
        var symbol: String = ""
        var ticket: PreviewTradingTicketResponse? = null
        var image: String = ""
        var backgroundColor: String = ""
        var textColor: String = ""
        var bubble: PreviewTradingBubbleResponse? = null
        var section: PreviewTradingSectionResponse? = null
        // Bit n is cleared once the n-th property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // success accepts only a JSON boolean. A JSON null throws, naming the Kotlin
                // property and the JSON key, rather than falling back to false.
                0 -> {
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit null clears bit 1 like any other value, so the key counts as
                    // present and null is passed through.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A null for any of the eight required strings throws a JsonDataException.
                    // Only a missing key, not a null one, yields the empty-string default.
                    header =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "header_",
                            "header",
                            reader,
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subtitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subtitle",
                            "subtitle",
                            reader,
                        )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    symbol =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "symbol",
                            "symbol",
                            reader,
                        )
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // ticket, bubble and section store a JSON null as null and still clear their
                    // bit.
                    ticket = ticketAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    image =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "image",
                            "image",
                            reader,
                        )
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    backgroundColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundColor",
                            "background_color",
                            reader,
                        )
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    textColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textColor",
                            "text_color",
                            reader,
                        )
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    bubble = bubbleAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    section = sectionAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, nested values included, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present
        if (mask == -8192) {
            return PreviewTradingResponse(
                success = success,
                message = message,
                header = header,
                type = type,
                title = title,
                subtitle = subtitle,
                symbol = symbol,
                ticket = ticket,
                image = image,
                backgroundColor = backgroundColor,
                textColor = textColor,
                bubble = bubble,
                section = section,
            )
        }
        // Let the synthetic default constructor fill in the missing properties
        val localConstructor: Constructor<PreviewTradingResponse> =
            constructorRef ?: PreviewTradingResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PreviewTradingTicketResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PreviewTradingBubbleResponse::class.java,
                PreviewTradingSectionResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The arguments follow the declaration order of PreviewTradingResponse, then the mask and
        // a null marker. Example: a payload with every key except section leaves only bit 12 set
        // among the low bits, so mask = -8192 | 0x1000 = -4096. The constructor keeps the other
        // twelve values and gives section its default of null.
        return localConstructor.newInstance(
            success,
            message,
            header,
            type,
            title,
            subtitle,
            symbol,
            ticket,
            image,
            backgroundColor,
            textColor,
            bubble,
            section,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreviewTradingResponse?,
    ) {
        // Nulls are refused here, so nullable outer values need a nullSafe() wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, even when a value equals its default.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        // Whether a null message, ticket, bubble or section appears as a JSON null or is dropped
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("ticket")
        ticketAdapter.toJson(writer, value_.ticket)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("bubble")
        bubbleAdapter.toJson(writer, value_.bubble)
        writer.name("section")
        sectionAdapter.toJson(writer, value_.section)
        writer.endObject()
    }

    /**
     * 44 is the label length: 21 prefix characters, 22 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PreviewTradingResponse")
        append(')')
    }
}
