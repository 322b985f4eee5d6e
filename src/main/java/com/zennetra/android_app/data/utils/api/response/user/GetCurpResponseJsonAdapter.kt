/*
 * Reads and writes GetCurpResponse JSON with Moshi, and hands the nested data object to the
 * GetCurpDataResponse adapter obtained from the same Moshi instance. fromJson matches the two
 * keys, clears one mask bit for each key found, and skips any others. With both keys present it
 * calls the constructor directly. Otherwise it passes the mask to a cached default-argument
 * constructor, so that missing keys take their declared defaults.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCurpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCurpResponse>() {
    private val options: Options =
        Options.of(
            "success",
            "data",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "success",
        )
    private val getCurpDataResponseAdapter: JsonAdapter<GetCurpDataResponse?> =
        moshi.adapter(
            GetCurpDataResponse::class.java,
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<GetCurpResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCurpResponse)"

    override fun fromJson(reader: JsonReader): GetCurpResponse {
        reader.beginObject()
        var success: Boolean? = false
        var data: GetCurpDataResponse? = null
        // Bits still set mark fields absent from the JSON, so their defaults apply.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for success throws, while a null data value is accepted because
                    // that property is nullable.
                    success =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    data = getCurpDataResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both low bits gives 0xfffffffc. For {"success":true}, only bit 0 is cleared, so
        // mask is 0xfffffffe and the reflective branch supplies the default null for data.
        return if (mask ==
            0xfffffffc.toInt()
        ) {
            GetCurpResponse(
                success = success as Boolean,
                data = data,
            )
        } else {
            // The signature is a primitive boolean, the data type, then the int mask and the
            // marker. It is looked up once and cached in constructorRef.
            val localConstructor =
                constructorRef
                    ?: GetCurpResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        GetCurpDataResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(success, data, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetCurpResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        getCurpDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
