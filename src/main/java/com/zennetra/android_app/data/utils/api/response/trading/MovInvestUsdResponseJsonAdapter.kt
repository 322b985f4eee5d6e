/*
 * Reads and writes MovInvestUsdResponse with Moshi and hands the list's elements to the adapter
 * Moshi resolves for MovInvestUsdDataResponse. With one required property and no defaults,
 * fromJson needs no mask or reflective constructor. A missing or null movements key is an error.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MovInvestUsdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MovInvestUsdResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("movements")

    /**
     * MutableList::class.java is java.util.List on the JVM, so Moshi resolves a list adapter whose
     * elements use the MovInvestUsdDataResponse adapter.
     */
    private val movementsAdapter: JsonAdapter<List<MovInvestUsdDataResponse>> =
        moshi.adapter<List<MovInvestUsdDataResponse>>(
            Types.newParameterizedType(
                MutableList::class.java,
                MovInvestUsdDataResponse::class.java
            ), emptySet(), "movements"
        )

    override fun toString(): String="GeneratedJsonAdapter(MovInvestUsdResponse)"

    override fun fromJson(reader: JsonReader): MovInvestUsdResponse {
        var movements: List<MovInvestUsdDataResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0-> {
                    // An explicit JSON null throws here; a repeated key keeps the last list read.
                    movements = movementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "movements", "movements",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An absent key throws missingProperty, which is distinct from the unexpectedNull raised
        // for an explicit null.
        return MovInvestUsdResponse(
            movements = movements ?: throw Util.missingProperty("movements", "movements", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MovInvestUsdResponse?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("movements")
        movementsAdapter.toJson(writer, value.movements)
        writer.endObject()
    }
}
