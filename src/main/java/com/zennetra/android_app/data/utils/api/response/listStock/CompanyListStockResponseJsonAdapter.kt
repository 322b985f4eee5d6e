/*
 * Converts CompanyListStockResponse to and from JSON objects for Moshi. fromJson walks the
 * object's keys once and matches each against a fixed name table. It decodes strings and doubles
 * through two shared adapters and records in a bitmask which fields arrived. When all six arrived
 * it calls the primary constructor. Otherwise it passes the mask to the Kotlin default-argument
 * constructor, found by reflection once and cached, so absent fields get their declared defaults.
 * toJson writes all six keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompanyListStockResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyListStockResponse>() {
    /**
     * Holds the cached default-argument constructor. It is volatile so a value set by one thread
     * is seen by others, and a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyListStockResponse>? = null

    /**
     * Key order here fixes the indexes that selectName returns. The fromJson branches and the mask
     * bits rely on those indexes, so reordering the keys means updating both.
     */
    private val options = JsonReader.Options.of(
        "id",
        "symbol",
        "name",
        "image",
        "price",
        "percent",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "price",
    )

    override fun fromJson(reader: JsonReader): CompanyListStockResponse {
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var image: String? = null
        var price = 0.0
        var percent = 0.0
        // A bit that stays set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key (index -1) has both its name and its value skipped, so extra fields
            // in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null property is rejected with an exception naming
                    // both the property and the key, rather than falling back to the default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0x01 marks id as supplied. The other branches clear 0x02 to
                    // 0x20 in the same key order.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    percent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("percent", "percent", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the six low bits 0x01 to 0x20 from -1 gives -64, so this test passes only when
        // every key was seen. For example, a missing image leaves 0x08 set and mask0 = -56.
        if (mask0 == -64) {
            // Every field was present, so the primary constructor is used directly
            return CompanyListStockResponse(
                id = id as String,
                symbol = symbol as String,
                name = name as String,
                image = image as String,
                price = price,
                percent = percent,
            )
        }
        // The parameters mirror the primary constructor, followed by the int mask and the marker
        // argument that select the Kotlin default-argument constructor.
        val localConstructor = this.constructorRef
            ?: CompanyListStockResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The null strings for absent fields are placeholders. The constructor substitutes
        // defaults for every parameter whose mask bit is still set, and the final null fills the
        // marker slot.
        return localConstructor.newInstance(id, symbol, name, image, price, percent, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CompanyListStockResponse?) {
        if (value == null) {
            // A null value cannot be written here; callers must wrap the adapter with nullSafe to
            // emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("percent")
        doubleAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    /**
     * A capacity of 46 is exactly the length of the assembled text: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompanyListStockResponse").append(')')
    }
}
