/*
 * Reads and writes CryptoDetailResponse as a ten-key JSON object through Moshi's streaming reader
 * and writer. fromJson matches each key to an index through the options table, decodes its value
 * with one of three value adapters, and clears that key's bit in a mask. Once the object closes,
 * the mask decides between the plain constructor and a cached Kotlin defaults constructor, which
 * fills in absent keys. toJson writes all ten keys in a fixed order. The adapters and options are
 * built once per instance from the Moshi passed in.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [CryptoDetailResponse].
 */
class CryptoDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoDetailResponse>() {
    /**
     * Each name's index here is both its when branch in fromJson and its mask bit: index n clears
     * bit 1 shl n. Reordering or inserting a key therefore shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "symbol",           // 0
        "name",             // 1
        "image",            // 2
        "description",      // 3
        "text_color",       // 4
        "background_color", // 5
        "allow_buy",        // 6
        "allow_sell",       // 7
        "min_quantity",     // 8
        "max_quantity"      // 9
    )

    /**
     * There is one adapter per value type, and every field of that type reuses it when reading and
     * when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "symbol")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowBuy")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minQuantity")

    @Volatile
    private var constructorRef: Constructor<CryptoDetailResponse>? = null

    /**
     * The reader must sit at the start of a JSON object. A key that is present but holds JSON null
     * fails with an error naming both the property and the key. A key that is absent falls back to
     * the class default.
     */
    override fun fromJson(reader: JsonReader): CryptoDetailResponse {
        reader.beginObject()

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        // These are placeholders only. A value here is used only if its key was read, because an
        // absent key keeps its mask bit set and the defaults constructor then supplies the
        // declared default.
        var symbol = ""
        var name = ""
        var image = ""
        var description = ""
        var textColor = ""
        var backgroundColor = ""
        // Although this starts as false, an absent allow_buy still ends up true. Its bit 0x40
        // stays set, so the defaults constructor uses the declared default.
        var allowBuy = false
        var allowSell = false
        var minQuantity = 0.0
        var maxQuantity = 0.0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "symbol", "symbol", reader
                    )
                    // Clears bit 0. For example, JSON holding only symbol and name takes mask from
                    // -1 to -2 and then to -4 (0xFFFFFFFC).
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image", "image", reader
                    )
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "textColor", "text_color", reader
                    )
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundColor", "background_color", reader
                    )
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    allowBuy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allowBuy", "allow_buy", reader
                    )
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    allowSell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allowSell", "allow_sell", reader
                    )
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    minQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minQuantity", "min_quantity", reader
                    )
                    mask = mask and (0x100.inv())
                }
                9 -> {
                    maxQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxQuantity", "max_quantity", reader
                    )
                    mask = mask and (0x200.inv())
                }
                -1 -> {
                    // selectName gave -1 for a key not in options. The name and its whole value,
                    // including any nested object or array, are skipped, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace. A key that appeared twice before it has kept its last value.
        reader.endObject()

        // 0xFFFFFC00 is -1 with its low ten bits cleared, meaning all ten keys appeared, so the
        // ordinary constructor is enough. If allow_buy was absent, bit 0x40 stays set, mask is
        // 0xFFFFFC40, and the else branch runs.
        return if (mask == 0xFFFFFC00.toInt()) {
            CryptoDetailResponse(
                symbol, name, image, description, textColor, backgroundColor,
                allowBuy, allowSell, minQuantity, maxQuantity
            )
        } else {
            // Looks up the Kotlin defaults constructor, which takes the ten properties plus an Int
            // bitmask and a marker. The parameter types must match the property order and
            // primitive types exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<CryptoDetailResponse> =
                constructorRef ?: CryptoDetailResponse::class.java.getDeclaredConstructor(
                    String::class.java,  // symbol
                    String::class.java,  // name
                    String::class.java,  // image
                    String::class.java,  // description
                    String::class.java,  // textColor
                    String::class.java,  // backgroundColor
                    Boolean::class.javaPrimitiveType,  // allowBuy
                    Boolean::class.javaPrimitiveType,  // allowSell
                    Double::class.javaPrimitiveType,   // minQuantity
                    Double::class.javaPrimitiveType,   // maxQuantity
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }

            // Each set bit among the low ten tells the constructor to ignore the placeholder
            // passed for that position and use the declared default. null fills the marker slot.
            localConstructor.newInstance(
                symbol, name, image, description, textColor, backgroundColor,
                allowBuy, allowSell, minQuantity, maxQuantity, mask, null
            )
        }
    }

    /**
     * Unlike fromJson, no defaults apply here. Every key is written in the same order as options,
     * even when its value equals the default, and a null value throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: CryptoDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("allow_buy")
        booleanAdapter.toJson(writer, value.allowBuy)
        writer.name("allow_sell")
        booleanAdapter.toJson(writer, value.allowSell)
        writer.name("min_quantity")
        doubleAdapter.toJson(writer, value.minQuantity)
        writer.name("max_quantity")
        doubleAdapter.toJson(writer, value.maxQuantity)
        writer.endObject()
    }

    /**
     * Returns a fixed label whenever this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CryptoDetailResponse)"
}
