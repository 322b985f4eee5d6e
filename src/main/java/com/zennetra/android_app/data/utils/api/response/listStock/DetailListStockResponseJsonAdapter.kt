/*
 * Converts DetailListStockResponse to and from JSON and hands the nested data object to the
 * adapter Moshi supplies for DetailListStockDataResponse. fromJson records each of the three known
 * keys in a local, clears one bit of mask0 per key it sees and skips unknown keys. With all three
 * present it calls the constructor directly; otherwise it invokes the defaults constructor
 * reflectively with mask0. toJson writes success, message and data in that order.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailListStockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailListStockResponse>() {
    /**
     * Indexes 0 to 2 returned by selectName map to success, message and data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val dataAdapter: JsonAdapter<DetailListStockDataResponse> =
            moshi.adapter(DetailListStockDataResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<DetailListStockResponse>? = null

    /**
     * 45 is 21 prefix characters plus 23 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DetailListStockResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DetailListStockResponse {
        // success starts as false, not null, because the reflective constructor's first parameter
        // is a primitive boolean.
        var success: Boolean? = false
        var message: String? = null
        var data: DetailListStockDataResponse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for success or message throws instead of using the
                    // default; a later duplicate key overwrites the earlier value.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // data may be null in the JSON, and it is kept as null.
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared. If data is absent, the mask is 0xFFFFFFFB:
        // bit 2 stays set, and the constructor gives data its default of null.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            DetailListStockResponse(
                success = success!!,
                message = message!!,
                data = data
            )
        } else {
            val localConstructor: Constructor<DetailListStockResponse>? = this.constructorRef
                    ?: DetailListStockResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, String::class.java,
                        DetailListStockDataResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor!!.newInstance(
                success,
                message,
                data,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DetailListStockResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
