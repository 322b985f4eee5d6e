/*
 * Moshi adapter for AbcSimpleResponse that reads message, error and walletOnBoardingStatus and
 * rejects a JSON null for any of them. A bit mask marks which keys appeared, so that absent ones
 * take their constructor defaults. It writes through the model's getters because the properties
 * are private. The reflective default-argument constructor is cached after first use.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AbcSimpleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbcSimpleResponse>() {
    /**
     * Index order 0, 1, 2 matches mask bits 1, 2 and 4; the reader looks for
     * walletOnBoardingStatus, not the snake-case name in the Gson annotation.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "error",
            "walletOnBoardingStatus",
        )
    /**
     * Used for both message and error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "message")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet<Annotation>(), "walletOnBoardingStatus")

    @Volatile
    private var constructorRef: Constructor<AbcSimpleResponse>? = null

    override fun fromJson(reader: JsonReader): AbcSimpleResponse {
        var message: String? = null
        var error: String? = null
        var walletOnBoardingStatus: Int? = 0
        // All bits stay set until keys are read.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null string throws here instead of being stored, because the property is a
                    // non-null String.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    walletOnBoardingStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("walletOnBoardingStatus", "walletOnBoardingStatus", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three keys read gives 0xfffffff8. Example: if only message is read the mask is
        // 0xfffffffe, so the reflective constructor gives error "" and walletOnBoardingStatus 0.
        return if (mask == 0xfffffff8.toInt()) {
            AbcSimpleResponse(message as String, error as String, walletOnBoardingStatus!!)
        } else {
            (
                constructorRef
                    ?: AbcSimpleResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            // Cached so that later calls skip getDeclaredConstructor.
                            constructorRef = it
                        }
            ).newInstance(message, error, walletOnBoardingStatus, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AbcSimpleResponse?,
    ) {
        // A null model is rejected; wrap this adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.getMessage())
        writer.name("error")
        stringAdapter.toJson(writer, value_.getError())
        writer.name("walletOnBoardingStatus")
        intAdapter.toJson(writer, value_.getWalletOnBoardingStatus())
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(39, "GeneratedJsonAdapter(AbcSimpleResponse)", "toString(...)")
}
