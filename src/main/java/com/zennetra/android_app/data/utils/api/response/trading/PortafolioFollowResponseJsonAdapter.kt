/*
 * Reads and writes PortafolioFollowResponse as a JSON object with the keys success, next,
 * previous, total_rows and data. fromJson matches each key against a fixed options table, decodes
 * its value with one of four delegate adapters and clears one mask bit per key seen. When all five
 * keys appeared it calls the primary constructor; otherwise it passes the mask to the Kotlin
 * defaults constructor, looked up once by reflection and cached, so absent keys take their
 * declared defaults. toJson writes the same five keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortafolioFollowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortafolioFollowResponse>() {
    /**
     * The order here fixes the when branches below: selectName returns 0 for success through 4 for
     * data, and -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "next", "previous", "total_rows", "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    /**
     * Shared by both next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRows")
    private val dataAdapter: JsonAdapter<PortafolioFollowDataResponse?> =
        moshi.adapter(PortafolioFollowDataResponse::class.java, emptySet(), "data")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and since every
     * lookup returns the same constructor, whichever write lands last is as good as any.
     */
    @Volatile
    private var constructorRef: Constructor<PortafolioFollowResponse>? = null

    override fun fromJson(reader: JsonReader): PortafolioFollowResponse {
        var success: Boolean? = null
        var next: String? = null
        var previous: String? = null
        var totalRows: Int? = null
        var data: PortafolioFollowDataResponse? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read.
        // With only success and data present, bits 0 and 4 are cleared, giving 0xffffffee, so bits
        // 1 to 3 stay set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    totalRows = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Matches only when bits 0 to 4 are all cleared, i.e. every key appeared at least once; a
        // key given as JSON null still counts as present and its null is kept.
        if (mask == 0xffffffe0.toInt()) {
            return PortafolioFollowResponse(success, next, previous, totalRows, data)
        }

        val constructor = constructorRef ?: PortafolioFollowResponse::class.java
            .getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                PortafolioFollowDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        // Each set bit in mask makes the defaults constructor use the declared default for that
        // parameter; the trailing null fills the marker parameter.
        return constructor.newInstance(success, next, previous, totalRows, data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PortafolioFollowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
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

    override fun toString(): String = "GeneratedJsonAdapter(PortafolioFollowResponse)"
}
