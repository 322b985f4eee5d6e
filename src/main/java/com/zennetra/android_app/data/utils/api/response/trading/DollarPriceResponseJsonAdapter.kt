package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor
import text.StringPool

/**
 * JSON ⇄ [DollarPriceResponse]
 *
 * Mapea las claves:
 *   • "buy_price"  → buyPrice
 *   • "sell_price" → sellPrice
 */
class DollarPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DollarPriceResponse>() {

    // Nombres EXACTOS que usa la API
    private val options: JsonReader.Options =
        JsonReader.Options.of("buy_price", "sell_price")

    // Adaptador para Double (primitivo)
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "buyPrice")

    // Constructor sintético con valores por defecto, resuelto una sola vez
    @Volatile
    private var constructorRef: Constructor<DollarPriceResponse>? = null

    /**
     * Reads one JSON object. A JSON null for either price throws through Util.j instead of falling
     * back to the default.
     */
    override fun fromJson(reader: JsonReader): DollarPriceResponse {
        var buyPrice = 0.0
        var sellPrice = 0.0
        // Cada bit a 0 marca un campo presente en el JSON
        var mask = -1
        reader.beginObject() // BEGIN_OBJECT

        while (reader.hasNext()) {
            // selectName returns -1 for any other key, and that name and value are skipped so
            // extra API fields do not break parsing.
            when (reader.selectName(options)) {
                // -------- buy_price --------
                0 -> {
                    buyPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("buyPrice", "buy_price", reader)
                    // Clearing bit 0 records that buy_price was read, so the synthetic constructor
                    // keeps this value instead of the default.
                    mask = mask and 1.inv()
                }

                // -------- sell_price --------
                1 -> {
                    sellPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("sellPrice", "sell_price", reader)
                    mask = mask and 2.inv()
                }

                // clave desconocida ► saltar
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject() // END_OBJECT

        // Todos los campos presentes: constructor normal
        if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared (...11111100), which means both keys were
            // present.
            return DollarPriceResponse(buyPrice, sellPrice)
        }
        // Faltan campos: el constructor sintético aplica los valores por defecto
        val localConstructor = constructorRef
            ?: DollarPriceResponse::class.java.getDeclaredConstructor(
                Double::class.java,
                Double::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Set bits in mask tell the constructor which defaults to apply, and the trailing null
        // fills the marker slot. For example, if only sell_price is read, mask is -2 and buyPrice
        // gets its default.
        return localConstructor.newInstance(buyPrice, sellPrice, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DollarPriceResponse?) {
        if (value == null) {
            // This adapter never writes null itself; callers must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject() // BEGIN_OBJECT

        writer.name("buy_price")
        doubleAdapter.toJson(writer, value.buyPrice)

        writer.name("sell_price")
        doubleAdapter.toJson(writer, value.sellPrice)

        writer.endObject() // END_OBJECT
    }

    override fun toString() = StringPool.build(41, "GeneratedJsonAdapter(DollarPriceResponse)", "toString(...)")
}
