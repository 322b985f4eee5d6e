/*
 * Converts RecentMovementsResponse to and from JSON with Moshi. fromJson reads the four keys into
 * locals and tracks which ones were present in a bit mask. It builds the object with the primary
 * constructor when all four were present, or else with a cached defaults constructor. toJson
 * writes the four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecentMovementsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentMovementsResponse>() {
    /**
     * Indexes follow this order: 0 balance, 1 safe_to_spend, 2 last_movements, 3 graph.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("balance", "safe_to_spend", "last_movements", "graph")

    /**
     * Primitive double adapter shared by balance and safeToSpend.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "balance")

    /**
     * Each list element is handled by the adapter Moshi supplies for MovementInfoResponse.
     */
    private val listOfMovementInfoResponseAdapter:
        JsonAdapter<List<MovementInfoResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MovementInfoResponse::class.java,
            ),
            emptySet(),
            "lastMovements",
        )

    private val listOfGraphItemResponseAdapter: JsonAdapter<List<GraphItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GraphItemResponse::class.java),
            emptySet(),
            "graphItems",
        )

    /**
     * Filled on the first fromJson call with a missing key, then reused; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecentMovementsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecentMovementsResponse)"

    override fun fromJson(reader: JsonReader): RecentMovementsResponse {
        // Bits 1, 2, 4 and 8 stand for balance, safeToSpend, lastMovements and graphItems; a bit
        // still set means that default is applied.
        var mask0: Int = -1

        // 0.0 is only a placeholder; when the key is missing, the defaults constructor ignores it
        // and applies the declared default.
        var balance: Double = 0.0
        var safeToSpend: Double = 0.0
        var lastMovements: List<MovementInfoResponse>? = null
        var graphItems: List<GraphItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws instead of becoming 0.0.
                    balance =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "balance",
                            "balance",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    safeToSpend =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "safeToSpend",
                            "safe_to_spend",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                // A JSON null list throws instead of becoming an empty list.
                2 -> {
                    lastMovements =
                        listOfMovementInfoResponseAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("lastMovements", "last_movements", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    graphItems =
                        listOfGraphItemResponseAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("graphItems", "graph", reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown keys and their whole values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was present.
        if (mask0 == -16) {
            return RecentMovementsResponse(
                balance = balance,
                safeToSpend = safeToSpend,
                lastMovements = lastMovements as List<MovementInfoResponse>,
                graphItems = graphItems as List<GraphItemResponse>,
            )
        } else {
            // Parameter types mirror the constructor: two primitive doubles, two lists, the mask
            // Int and the marker.
            val localConstructor: Constructor<RecentMovementsResponse> =
                this.constructorRef ?: RecentMovementsResponse::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, JSON with only "balance" leaves mask0 at -2, so safeToSpend becomes 0.0
            // and both lists are empty.
            return localConstructor.newInstance(
                balance,
                safeToSpend,
                lastMovements,
                graphItems,
                /* mask */ mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecentMovementsResponse?) {
        // Only non-null values are accepted; a nullable use needs nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same JSON names fromJson accepts, so output read back yields equal values.
        writer.beginObject()
        writer.name("balance")
        doubleAdapter.toJson(writer, value_.balance)
        writer.name("safe_to_spend")
        doubleAdapter.toJson(writer, value_.safeToSpend)
        writer.name("last_movements")
        listOfMovementInfoResponseAdapter.toJson(writer, value_.lastMovements)
        writer.name("graph")
        listOfGraphItemResponseAdapter.toJson(writer, value_.graphItems)
        writer.endObject()
    }
}
