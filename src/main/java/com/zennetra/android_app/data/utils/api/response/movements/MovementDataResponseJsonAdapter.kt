/*
 * Moshi adapter that reads and writes MovementDataResponse objects with the keys movements, next,
 * previous and total_rows. fromJson delegates each value to a nested adapter and clears one mask
 * bit per key it meets. When all four keys are present it calls the constructor directly.
 * Otherwise it passes the mask to a cached reflective constructor that fills in the Kotlin
 * defaults for the missing keys. toJson writes the same four keys in fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MovementDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MovementDataResponse>() {

    /**
     * The order here fixes the selectName results 0 to 3 that the when branches below rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("movements", "next", "previous", "total_rows")

    private val nullableListOfMovementInfoResponseAdapter: JsonAdapter<List<MovementInfoResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MovementInfoResponse::class.java),
            emptySet(), "movements"
        )

    /**
     * A single nullable String adapter serves both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * The boxed Integer type lets a JSON null for total_rows decode to null rather than fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRows")

    override fun toString(): String = "GeneratedJsonAdapter(MovementDataResponse)"

    override fun fromJson(reader: JsonReader): MovementDataResponse {
        reader.beginObject()
        var movements: List<MovementInfoResponse>? = null
        var next: String? = null
        var previous: String? = null
        var totalRows: Int? = null
        // Each key clears its own bit: movements bit 0, next bit 1, previous bit 2, total_rows bit
        // 3. A bit left set tells the constructor to use that parameter's default. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    movements = nullableListOfMovementInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalRows = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all four keys were read is the mask 0xfffffff0. For example, with only
        // movements and next the mask is -1 and ~1 and ~2 = 0xfffffffc, so this check fails and
        // previous and totalRows get their defaults, null and 0.
        if (mask0 == 0xfffffff0.toInt()) {
            return MovementDataResponse(
                movements = movements,
                next = next,
                previous = previous,
                totalRows = totalRows
            )
        } else {
            // The constructor is looked up once and stored in constructorRef. Its signature is the
            // four properties, an int mask and the marker type.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<MovementDataResponse> = this.constructorRef ?:
            MovementDataResponse::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Values passed for parameters whose bit is still set are replaced by their defaults,
            // so the null placeholders read for missing keys never reach the object.
            return localConstructor.newInstance(
                movements,
                next,
                previous,
                totalRows,
                mask0,
                null
            )
        }
    }

    /**
     * A null object is rejected unless the adapter is wrapped with nullSafe(). Nested adapters
     * decide how null field values are written.
     */
    override fun toJson(writer: JsonWriter, value_: MovementDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movements")
        nullableListOfMovementInfoResponseAdapter.toJson(writer, value_.movements)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("total_rows")
        nullableIntAdapter.toJson(writer, value_.totalRows)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MovementDataResponse>? = null
}
