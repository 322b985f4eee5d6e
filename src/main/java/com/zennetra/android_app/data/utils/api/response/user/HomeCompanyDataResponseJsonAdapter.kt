/*
 * Converts HomeCompanyDataResponse to and from JSON objects with the keys id, symbol, name, image
 * and variationPct. id, name and image may be null. symbol and variationPct throw on an explicit
 * null. fromJson clears one of five mask bits per key read. It then uses the plain constructor
 * when all five were seen, and otherwise the reflective default-arguments constructor, cached in
 * constructorRef. toJson writes the five keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeCompanyDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCompanyDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "symbol",
        "name",
        "image",
        "variationPct"
    )

    /**
     * Used for id, name and image. Its result is stored without a null check, so an explicit JSON
     * null reaches the object as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Only symbol's result is null-checked, so a null here raises an unexpected-null error that
     * names the key.
     */
    private val symbolAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "symbol"
    )

    private val variationPctAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "variationPct"
    )

    @Volatile
    private var constructorRef: Constructor<HomeCompanyDataResponse>? = null

    override fun fromJson(reader: JsonReader): HomeCompanyDataResponse {
        reader.beginObject()

        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var image: String? = null
        // Starts at 0.0 rather than null so that, when the key is absent, newInstance still gets a
        // value it can unbox into the primitive double parameter.
        var variationPct: Double? = 0.0
        // Bits 0 to 4 follow the order of options: id, symbol, name, image, variationPct.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    symbol = symbolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    variationPct = variationPctAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variationPct", "variationPct", reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -32 means all five low bits are cleared, so symbol and variationPct were read and
        // null-checked.
        return if (mask == -32) {
            HomeCompanyDataResponse(
                id = id,
                symbol = symbol!!,
                name = name,
                image = image,
                variationPct = variationPct!!
            )
        } else {
            // Example: with only symbol and variationPct present, mask is -1 & ~2 & ~16 = -19.
            // Bits 0, 2 and 3 are still set, so id, name and image take their defaults.
            val localConstructor = constructorRef ?: HomeCompanyDataResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Double.TYPE,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            localConstructor.newInstance(id, symbol, name, image, variationPct, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeCompanyDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("symbol")
        symbolAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("variationPct")
        variationPctAdapter.toJson(writer, value.variationPct)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(HomeCompanyDataResponse)") }
    }
}
