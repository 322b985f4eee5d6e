/*
 * Reads and writes PortafolioResponse as a JSON object with six keys: success, message, next,
 * previous, total_rows and data. fromJson decodes each recognised key with a delegate adapter and
 * clears that key's bit in a mask. If every key was seen it calls the primary constructor
 * directly; otherwise the mask goes to the Kotlin defaults constructor, found once by reflection
 * and cached, which fills absent properties with their defaults. toJson writes all six keys in
 * options order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortafolioResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortafolioResponse>() {
    /**
     * selectName maps success to 0 through data to 5 and any other key to -1; the when branches
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "next", "previous", "total_rows", "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    /**
     * One adapter serves message, next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRows")
    private val dataAdapter: JsonAdapter<PortafolioDataResponse?> =
        moshi.adapter(PortafolioDataResponse::class.java, emptySet(), "data")

    /**
     * Filled on the first object that lacks a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<PortafolioResponse>? = null

    override fun fromJson(reader: JsonReader): PortafolioResponse {
        var success: Boolean? = null
        var message: String? = null
        var next: String? = null
        var previous: String? = null
        var totalRows: Int? = null
        var data: PortafolioDataResponse? = null
        // Bit i tracks options index i. With only message and total_rows present, bits 1 and 4 are
        // cleared, giving 0xffffffed, and the other four properties fall back to their defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    totalRows = integerAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Skips the name and its value together so the reader stays aligned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 has the six low bits cleared, meaning all six keys were read; a duplicated
        // key just overwrites the earlier value and clears the same bit again.
        if (mask == 0xffffffc0.toInt()) {
            return PortafolioResponse(success, message, next, previous, totalRows, data)
        }

        // The parameter types must match the property order, followed by the Int mask and the
        // marker; a mismatch throws NoSuchMethodException on the first object with a missing key.
        val constructor = constructorRef ?: PortafolioResponse::class.java
            .getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                PortafolioDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        // Set mask bits tell the constructor to ignore the passed null and use the declared
        // default instead.
        return constructor.newInstance(success, message, next, previous, totalRows, data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PortafolioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("total_rows")
        integerAdapter.toJson(writer, value_.totalRows)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PortafolioResponse)"
}
