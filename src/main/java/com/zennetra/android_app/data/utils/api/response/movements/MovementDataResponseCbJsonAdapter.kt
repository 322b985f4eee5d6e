/*
 * Moshi adapter for MovementDataResponseCb objects, whose only known key is movements. fromJson
 * records in a bit mask whether movements was seen. If it was, it calls the plain constructor; if
 * not, it calls a cached, reflectively found constructor that applies the Kotlin default.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MovementDataResponseCbJsonAdapter(moshi: Moshi) :
    JsonAdapter<MovementDataResponseCb>() {

    private val options: JsonReader.Options = JsonReader.Options.of("movements")

    private val nullableListOfMovementResponseAdapter: JsonAdapter<List<MovementResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MovementResponse::class.java),
            emptySet(), "movements"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MovementDataResponseCb)"

    override fun fromJson(reader: JsonReader): MovementDataResponseCb {
        reader.beginObject()
        var movements: List<MovementResponse>? = null
        // Bit 0 set means movements was not seen and must take its default. Starting at -1 sets
        // every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    movements = nullableListOfMovementResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // keeps movements null instead of the default empty list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra server fields do not
                    // fail the decode.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {} leaves the mask at -1, which fails this check and takes the default path,
        // giving an empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            return MovementDataResponseCb(movements)
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<MovementDataResponseCb> = this.constructorRef ?:
                MovementDataResponseCb::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared signature: the value, the mask, then a null
            // marker. The default replaces the passed value wherever its bit is set.
            return localConstructor.newInstance(
                movements,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MovementDataResponseCb?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movements")
        nullableListOfMovementResponseAdapter.toJson(writer, value_.movements)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MovementDataResponseCb>? = null
}
