/*
 * Reads and writes TransactionalLimitResponse as a JSON object with the boolean keys
 * "close_to_limit" and "limit_exceeded". fromJson skips unknown keys and records in a bit mask
 * which of the two keys appeared. When both did, it calls the direct constructor. Otherwise it
 * calls the cached synthetic defaults constructor, so absent keys take the class defaults. toJson
 * always writes both keys.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor

class TransactionalLimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionalLimitResponse>() {
    /**
     * The position of each name fixes the index selectName returns, so cases 0 and 1 below must
     * match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("close_to_limit", "limit_exceeded")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "closeToLimit")

    /**
     * Caches the reflective constructor lookup. A race between first calls only repeats the lookup
     * and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionalLimitResponse>? = null

    override fun fromJson(reader: JsonReader): TransactionalLimitResponse {
        reader.beginObject()
        // Each property read clears its bit; bits still set select the constructor defaults.
        var mask = -1
        // These false values are only placeholders. When a key is absent its mask bit stays set,
        // and the constructor substitutes the declared default.
        var closeToLimit: Boolean = false
        var limitExceeded: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is not consumed by selectName, so it and its value are both
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either flag throws rather than defaulting to false.
                    closeToLimit = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("closeToLimit", "close_to_limit", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    limitExceeded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("limitExceeded", "limit_exceeded", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present gives 0xFFFFFFFC. If only limit_exceeded arrives, the mask stays
        // 0xFFFFFFFE, bit 0 remains set, and closeToLimit takes its default of false.
        return if (mask == 0xFFFFFFFC.toInt()) {
            TransactionalLimitResponse(closeToLimit = closeToLimit, limitExceeded = limitExceeded)
        } else {
            val ctor = constructorRef ?: run {
                TransactionalLimitResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to ignore.
            ctor.newInstance(closeToLimit, limitExceeded, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionalLimitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both flags are written every time, even when they equal their defaults.
        writer.beginObject()
        writer.name("close_to_limit")
        booleanAdapter.toJson(writer, value.closeToLimit)
        writer.name("limit_exceeded")
        booleanAdapter.toJson(writer, value.limitExceeded)
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(48, "GeneratedJsonAdapter(TransactionalLimitResponse)", "toString(...)")
}
