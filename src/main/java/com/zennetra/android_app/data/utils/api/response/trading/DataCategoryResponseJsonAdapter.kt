/*
 * Converts DataCategoryResponse to and from JSON with three Moshi adapters: a nullable String for
 * message, a primitive Boolean for success, and a List adapter for data whose elements are
 * CategoryResponse. fromJson clears one mask bit for each key it reads. When all three keys appear
 * it calls the constructor directly; otherwise it calls the cached reflective defaults
 * constructor, which fills each missing field with its declared default.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DataCategoryResponse].
 */
class DataCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataCategoryResponse>() {
    /**
     * The indices 0 to 2 that selectName returns follow this order and must stay in step with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "success",
        "data"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")
    /**
     * Built from the parameterized type List<CategoryResponse>, so Moshi's CategoryResponse
     * adapter parses each array element.
     */
    private val listAdapter: JsonAdapter<MutableList<CategoryResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<DataCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): DataCategoryResponse {
        // This initial false is not what a missing key produces: bit 1 stays set, and the defaults
        // constructor substitutes the declared default.
        var success: Boolean? = false
        var message: String? = null
        var data: List<CategoryResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // 'message' is nullable, so a null value is accepted.
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for success, or for data below, throws a JsonDataException instead
                // of reaching a non-null constructor parameter.
                1 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"success":true} leaves mask0 at
        // 0xfffffffd, so the defaults constructor sets message to null and data to a new empty
        // list.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            DataCategoryResponse(
                message = message,
                success = success!!,
                data = data as MutableList<CategoryResponse>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DataCategoryResponse> = this.constructorRef ?:
                    DataCategoryResponse::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaPrimitiveType,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Positional arguments must follow the constructor order message, success, data, then
            // the mask, then null for the marker parameter.
            localConstructor.newInstance(
                message,

                success,

                data,

                mask0,

                null
            )
        }
    }

    /**
     * Writes message, success and data in that order, with data serialized through listAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: DataCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 42 equals the length of the produced string.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DataCategoryResponse").append(')')
    }
}
