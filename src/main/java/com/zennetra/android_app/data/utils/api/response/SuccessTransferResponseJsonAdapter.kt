/*
 * Converts between a JSON object with "clave" and "timestamp" and a SuccessTransferResponse.
 * fromJson reads both names through one shared String adapter and marks each field it reads by
 * clearing a bit in mask. The mask then picks either the plain constructor or a cached reflective
 * one that supplies class defaults for absent fields. toJson writes both strings back under the
 * same names.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR PERSONALIZADO PARA SUCCESS TRANSFER RESPONSE
 */
class SuccessTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessTransferResponse>() {

    override fun fromJson(reader: JsonReader): SuccessTransferResponse {
        var clave: String? = null
        var timestamp: String? = null
        // Bit 0 tracks clave and bit 1 tracks timestamp. Every bit starts set, meaning "not read
        // yet".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clave = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with the property and JSON name. An absent
                    // key is not rejected and falls to the defaults path below.
                    if (clave == null) {
                        throw Util.unexpectedNull("clave", "clave", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared equals -4. For input with only "clave", mask stays -2, so
        // timestamp gets its declared default of "".
        return if (mask == -4) {
            SuccessTransferResponse(clave as String, timestamp as String)
        } else {
            // Missing fields are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: SuccessTransferResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(clave, timestamp, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SuccessTransferResponse?) {
        var value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clave")
        stringAdapter.toJson(writer, value_.clave)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(SuccessTransferResponse)") }
    }

    @Volatile
    private var constructorRef: Constructor<SuccessTransferResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("clave", "timestamp")
    /**
     * One adapter serves both fields because both are non-null Strings. The "clave" label does not
     * limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clave")
}
