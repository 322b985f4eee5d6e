/*
 * Converts PorfolioHistoricalResponse to and from a JSON object with one recognised key,
 * "historical", which holds a map from string keys to HistoricalData. fromJson records in a bit
 * mask whether that key was present. It then builds the object through the plain constructor, or
 * through Kotlin's default-argument constructor, which is looked up by reflection and cached, when
 * the key was absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import d5.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PorfolioHistoricalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PorfolioHistoricalResponse>() {

    /**
     * The index of each name here is what selectName returns, so "historical" maps to branch 0 and
     * any other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "historical"
    )

    @Volatile
    private var constructorRef: Constructor<PorfolioHistoricalResponse>? = null

    private val historicalAdapter: JsonAdapter<Map<String, HistoricalData>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, HistoricalData::class.java),
        emptySet(),
        "historical"
    )

    override fun toString(): String {
        return StringPool.c(48, "GeneratedJsonAdapter(PorfolioHistoricalResponse)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PorfolioHistoricalResponse {
        var historical: Map<String, HistoricalData>? = null
        // Every bit starts set, and reading "historical" clears bit 0, so -1 and ~1 gives -2 when
        // the key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    historical = historicalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        val portafolioHistoricalResponse = if (mask0 == -2) {
            PorfolioHistoricalResponse(historical = historical)
        } else {
            // This branch runs only when "historical" was absent: the set bit 0 tells the
            // default-argument constructor to use the property's declared default, and the
            // trailing null fills its marker parameter.
            val constructor = constructorRef ?: PorfolioHistoricalResponse::class.java.getDeclaredConstructor(
                Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(historical, mask0, null)
        }
        return portafolioHistoricalResponse
    }

    override fun toJson(writer: JsonWriter, value: PorfolioHistoricalResponse?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("historical")
        historicalAdapter.toJson(writer, value.historical)
        writer.endObject()
    }
}
