/*
 * Moshi adapter for SimpleCompanyResponse that reads each known key into a local, rejects explicit
 * nulls and records in a bitmask which defaulted fields were seen. When all four defaulted fields
 * arrive it calls the constructor directly. Otherwise it uses the cached default-arguments
 * constructor, so missing fields take their declared defaults. A missing symbol or id fails either
 * way. toJson writes the six keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleCompanyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleCompanyResponse>() {
    /**
     * Positions here are the indexes selectName returns and must line up with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol", "id", "name", "image",
            "price", "percent")

    /**
     * One String adapter serves symbol, id, name and image, and one Double adapter serves price
     * and percent.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "symbol")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "price")

    /**
     * Holds the reflectively found constructor after the first lookup, so later partial objects
     * skip the search.
     */
    @Volatile
    private var constructorRef: Constructor<SimpleCompanyResponse>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SimpleCompanyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleCompanyResponse {
        var symbol: String? = null
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var price: Double? = 0.0
        var percent: Double? = 0.0
        // Only bits 2 to 5 are ever cleared; bits 0 and 1 stay set because symbol and id have no
        // defaults and are checked separately below.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // symbol and id clear no mask bit; a null value throws here, and an absent key
                // throws after the loop.
                0 -> symbol = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("symbol", "symbol", reader)
                1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    image = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    percent = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
                            "percent", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 to 5 removes 4+8+16+32 = 60 from -1, giving -61, which means name,
        // image, price and percent were all read.
        return if (mask == -61) {
            @Suppress("UNCHECKED_CAST")
            SimpleCompanyResponse(
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                image = image as String,
                price = price!!,
                percent = percent!!
            )
        } else {
            @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
            val localConstructor: Constructor<SimpleCompanyResponse> = this.constructorRef
                    ?: SimpleCompanyResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, Double::class.java, Double::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // An unread name or image is still null here, which the constructor accepts because
            // the set mask bit makes it substitute the empty-string default.
            localConstructor.newInstance(
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                image,
                price,
                percent, mask, null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SimpleCompanyResponse?) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
        writer.name("symbol")
        this.stringAdapter.toJson(writer, value_.symbol)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.image)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("percent")
        this.doubleAdapter.toJson(writer, value_.percent)
                writer.endObject()
    }
}
