/*
 * Reads and writes BaseResponse<T> for one concrete T supplied by Moshi in the types array,
 * passing the "data" value to an adapter for that type. fromJson tracks whether "data" appeared in
 * a one-bit mask. Present data goes to the primary constructor, and absent data to a cached
 * reflected defaults constructor. Only the "data" key is read or written; every other key,
 * including message and success, is skipped.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BaseResponseJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<BaseResponse<T>>() {
    init {
        // Exactly one type argument, the one bound to T, is required; any other count fails here
        // with IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    public override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("BaseResponse")
            append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    @Suppress("UNCHECKED_CAST")
    private val nullableTAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "data") as JsonAdapter<T?>

    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    public override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var data: T? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so it reaches the direct
                    // constructor as an explicit null.
                    data = nullableTAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffffe means "data" was seen. When it is absent, mask0 stays -1 and the reflected
        // constructor applies the default null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BaseResponse<T>(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseResponse<T>> = this.constructorRef ?:
                    (BaseResponse::class.java.getDeclaredConstructor(Object::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        as Constructor<BaseResponse<T>>).also { this.constructorRef = it }

            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
