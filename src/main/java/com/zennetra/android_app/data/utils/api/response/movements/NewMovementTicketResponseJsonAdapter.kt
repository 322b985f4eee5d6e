/*
 * Converts NewMovementTicketResponse to and from JSON with Moshi. fromJson reads keys in any order
 * into locals and records in a bit mask which defaulted properties were seen. It then calls the
 * primary constructor when all of them were present, or else a reflected defaults constructor so
 * that missing keys take their declared defaults. toJson writes the eleven keys in a fixed order
 * using delegate adapters resolved once from the Moshi instance given.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewMovementTicketResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewMovementTicketResponse>() {
    /**
     * Key order fixes the indexes selectName returns, so 0 is "header" and 10 is "text_color";
     * reordering these strings changes which branch of fromJson handles each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "header",
            "type",
            "title",
            "subtitle",
            "symbol",
            "summary",
            "success",
            "message",
            "image",
            "background_color",
            "text_color",
        )

    /**
     * Used for header, type and title, whose JSON null is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableSummaryAdapter: JsonAdapter<Summary?> =
        moshi.adapter(Summary::class.java, emptySet(), "summary")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Defaults constructor, looked up on first need and reused; two threads racing only repeat the
     * same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewMovementTicketResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NewMovementTicketResponse)"

    override fun fromJson(reader: JsonReader): NewMovementTicketResponse {
        var header: String? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var symbol: String? = null
        var summary: Summary? = null
        var success: Boolean? = null
        var message: String? = null
        var image: String? = null
        var background_color: String? = null
        var text_color: String? = null
        // All bits start set, and each branch clears the bit of its parameter position, so a bit
        // still set tells the defaults constructor to use the declared default. symbol (bit 16)
        // and summary (bit 32) have no defaults and are never cleared.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options yield -1; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a non-null String throws at once instead of falling back to
                    // the default.
                    header =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "header_",
                            "header",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                // No mask bit: symbol has no default, so an absent key passes null.
                4 -> {
                    symbol = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    summary = nullableSummaryAdapter.fromJson(reader)
                }

                6 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    background_color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    text_color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2000 is -1 with bits 1, 2, 4, 8, 64, 128, 256, 512 and 1024 cleared (sum 1999), so it
        // matches only when all nine defaulted keys were read.
        if (mask0 == -2000) {
            // The casts hold because bits 1, 2 and 4 are cleared only after a non-null value was
            // assigned.
            return NewMovementTicketResponse(
                header = header as String,
                type = type as String,
                title = title as String,
                subtitle = subtitle,
                symbol = symbol,
                summary = summary,
                success = success,
                message = message,
                image = image,
                background_color = background_color,
                text_color = text_color,
            )
        } else {
            // Parameter types mirror the eleven properties, then the mask Int and the marker; they
            // must stay in step with the data class constructor.
            val localConstructor: Constructor<NewMovementTicketResponse> =
                this.constructorRef ?: NewMovementTicketResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Summary::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Unread fields arrive as null with their mask bits set, so the constructor
            // substitutes defaults, e.g. a missing "header" becomes an empty string.
            return localConstructor.newInstance(
                header,
                type,
                title,
                subtitle,
                symbol,
                summary,
                success,
                message,
                image,
                background_color,
                text_color,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NewMovementTicketResponse?,
    ) {
        // Only non-null values are accepted; a nullable use needs this adapter wrapped with
        // nullSafe.
        if (value_ ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written, and null properties go through the nullable adapters.
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.name("summary")
        nullableSummaryAdapter.toJson(writer, value_.summary)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.background_color)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value_.text_color)
        writer.endObject()
    }
}
