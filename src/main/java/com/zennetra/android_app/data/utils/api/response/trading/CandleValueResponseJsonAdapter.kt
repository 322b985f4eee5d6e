/*
 * Converts CandleValueResponse to and from a JSON object with eight keys: six are read as Double
 * and two as String. fromJson reads the keys in any order into locals and records which ones
 * appeared in a bit mask. It then builds the object directly, or through a constructor found by
 * reflection that fills absent keys with defaults; that constructor is cached in constructorRef
 * after the first lookup. toJson writes all eight keys back in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CandleValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CandleValueResponse>() {
    /**
     * The position of each name in this list is the index selectName returns below, so reordering
     * names here means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("openPrice", "closePrice", "highPrice", "lowPrice", "volume", "openDate", "closeDate", "pctClose")

    /**
     * One adapter serves all six Double properties; the property name given here is only the first
     * one's.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "openPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "openDate")

    /**
     * Filled on the first incomplete object and reused after that; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CandleValueResponse>? = null

    override fun fromJson(reader: JsonReader): CandleValueResponse {
        // These starting values reach the constructor only for absent keys, and their set mask
        // bits make it use defaults instead; the date strings start null for the same reason.
        var openPrice: Double? = 0.0
        var closePrice: Double? = 0.0
        var highPrice: Double? = 0.0
        var lowPrice: Double? = 0.0
        var volume: Double? = 0.0
        var openDate: String? = null
        var closeDate: String? = null
        var pctClose: Double? = 0.0
        // Each bit cleared marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both the name and its whole value, nested or not, are skipped,
                    // so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws a JsonDataException naming the property; a repeated key
                    // overwrites the earlier value and clears the same bit again.
                    openPrice = doubleAdapter.fromJson(reader)
                    openPrice ?: throw Util.unexpectedNull("openPrice", "openPrice", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    closePrice = doubleAdapter.fromJson(reader)
                    closePrice ?: throw Util.unexpectedNull("closePrice", "closePrice", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    highPrice = doubleAdapter.fromJson(reader)
                    highPrice ?: throw Util.unexpectedNull("highPrice", "highPrice", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    lowPrice = doubleAdapter.fromJson(reader)
                    lowPrice ?: throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    volume = doubleAdapter.fromJson(reader)
                    volume ?: throw Util.unexpectedNull("volume", "volume", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    openDate = stringAdapter.fromJson(reader)
                    openDate ?: throw Util.unexpectedNull("openDate", "openDate", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    closeDate = stringAdapter.fromJson(reader)
                    closeDate ?: throw Util.unexpectedNull("closeDate", "closeDate", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    pctClose = doubleAdapter.fromJson(reader)
                    pctClose ?: throw Util.unexpectedNull("pctClose", "pctClose", reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // All eight properties present: call the primary constructor, else the defaults constructor.
        return if (mask == -256) {
            CandleValueResponse(openPrice!!, closePrice!!, highPrice!!, lowPrice!!, volume!!, openDate!!, closeDate!!, pctClose!!)
        } else {
            // Example: if openPrice and volume are absent, bits 0 and 4 stay set, so mask = -256
            // or 1 or 16 = -239. This constructor takes the eight values, that int mask and a
            // marker, and uses the property default for each set bit.
            val localConstructor = constructorRef ?: CandleValueResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(openPrice, closePrice, highPrice, lowPrice, volume, openDate, closeDate, pctClose, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CandleValueResponse?) {
        // Null is rejected rather than written as JSON null; nullSafe() wraps this adapter to
        // allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eight keys are always written, in the same order as options, including values that
        // came from defaults.
        writer.name("openPrice")
        doubleAdapter.toJson(writer, value.openPrice)
        writer.name("closePrice")
        doubleAdapter.toJson(writer, value.closePrice)
        writer.name("highPrice")
        doubleAdapter.toJson(writer, value.highPrice)
        writer.name("lowPrice")
        doubleAdapter.toJson(writer, value.lowPrice)
        writer.name("volume")
        doubleAdapter.toJson(writer, value.volume)
        writer.name("openDate")
        stringAdapter.toJson(writer, value.openDate)
        writer.name("closeDate")
        stringAdapter.toJson(writer, value.closeDate)
        writer.name("pctClose")
        doubleAdapter.toJson(writer, value.pctClose)
        writer.endObject()
    }

    override fun toString(): String {
        // A readable label for logging and debugging only; it plays no part in parsing.
        return "GeneratedJsonAdapter(CandleValueResponse)"
    }
}
