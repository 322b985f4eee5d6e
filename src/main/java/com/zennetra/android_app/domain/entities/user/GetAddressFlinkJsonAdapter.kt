/*
 * Converts GetAddressFlink objects to and from JSON objects with the keys success, message and
 * data, handing each value to a Moshi adapter fetched once when the adapter is built. fromJson
 * accepts the keys in any order, skips unknown names, and records in a bitmask which keys were
 * read. toJson always writes all three keys in a fixed order. When a key is missing, the object is
 * built through a reflective constructor that receives the mask so that Kotlin defaults fill the
 * gaps. That constructor is looked up on first need and cached in a volatile field shared by later
 * calls.
 */
package com.zennetra.android_app.domain.entities.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetAddressFlinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAddressFlink>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * 0, 1 and 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "data",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "success",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )
    /**
     * This adapter is nullable, so a JSON null for data is accepted, while success and message
     * reject null.
     */
    private val nullableGetAddressFlinkDataAdapter: JsonAdapter<GetAddressFlinkData?> =
        moshi.adapter(
            GetAddressFlinkData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Volatile makes a cached lookup visible to other threads; a race only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetAddressFlink>? =
        null

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("GetAddressFlink")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetAddressFlink {
        // This placeholder is used only when the key is present; otherwise the mask makes the
        // constructor apply the declared default.
        var success: Boolean? =
            false

        var message: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        var data: GetAddressFlinkData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // success
                0 -> {
                    success =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                    // Clears bit 0; starting from -1 the mask becomes -2.
                    mask0 = mask0 and 1.inv()
                }
                // message
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    // A message key holding null is rejected, while a missing message key falls
                    // back to its default.
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }
                // data
                2 -> {
                    data = nullableGetAddressFlinkDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so all three keys were read; with data missing
        // the mask is -4 and the else branch runs.
        if (mask0 == -8) {
            // All properties were present, so the primary constructor can be used directly
            return GetAddressFlink(
                success = success as Boolean,
                message = message as String,
                data = data,
            )
        } else {
            // Kotlin's defaults constructor takes the declared parameters plus an Int mask and a
            // marker parameter, which is why these five types are listed.
            val localConstructor: Constructor<GetAddressFlink> =
                this.constructorRef ?: GetAddressFlink::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    GetAddressFlinkData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with declared
            // defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                success,
                message,
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetAddressFlink?,
    ) {
        // Null is refused here, so callers must wrap this adapter with nullSafe to write nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(
            writer,
            value_.success,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message,
        )
        // The data key is written even when the value is null.
        writer.name("data")
        nullableGetAddressFlinkDataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.endObject()
    }
}
