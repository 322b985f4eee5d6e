/*
 * Reads a JSON object with "success" and "message" into a SuccessResponse and writes one back.
 * fromJson matches each name against options, reads values through the shared Boolean and String
 * adapters, and clears one bit of mask per field it reads. When both fields were read it calls the
 * plain constructor. Otherwise it uses a cached reflective constructor that fills each unread
 * field with the class default. toJson always writes both fields, in the same order.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTADOR PERSONALIZADO PARA SUCCESS RESPONSE
 */
class SuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponse>() {

    /**
     * MÉTODO PARA PARSEAR OBJETO
     */
    override fun fromJson(reader: JsonReader): SuccessResponse {
        var success: Boolean? = false
        var message: String? = null
        // Starts with every bit set. Bit 0 stands for success and bit 1 for message, and a bit is
        // cleared once its field has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, so branch 0 must be "success"
            // and branch 1 must be "message". Names that are not in options give -1.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A JSON null here fails the whole parse instead of falling back to a default.
                    // A repeated key is read again and the last value wins.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown entries are consumed, name and value, so the loop stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, so this branch runs only when both values were
        // read and checked non-null. With only "success" present, mask is -2, and the still-set
        // bit 1 makes the constructor use message's default.
        return if (mask == -4) {
            SuccessResponse(success as Boolean, message as String)
        } else {
            // Missing fields are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: SuccessResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The last argument fills the marker parameter that only separates this constructor's
            // signature. It carries no value.
            localConstructor.newInstance(success, message, mask, null)
        }
    }

    /**
     * MÉTODO PARA CONVERTIR OBJETO A STRING
     */
    override fun toJson(writer: JsonWriter, value: SuccessResponse?) {
        var value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(SuccessResponse)") }
    }

    /**
     * Caches the constructor lookup so reflection runs once per adapter. Volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SuccessResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
}
