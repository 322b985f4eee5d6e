/*
 * Maps the JSON keys status, message and walletOnBoardingStatus onto AbcPasswordResponse. A bit
 * mask tracks which keys were present, so that missing ones fall back to constructor defaults. The
 * default-argument constructor is found by reflection once and then cached. toJson reads the
 * private onboarding status through the model's getter.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.internal.Util
import d5.StringPool
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AbcPasswordResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbcPasswordResponse>() {
    /**
     * The third key is the camel-case name, so this adapter reads walletOnBoardingStatus, not
     * wallet_onboarding_status, which is the name in the Gson annotation.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "message",
            "walletOnBoardingStatus",
        )
    /**
     * Shared by status and message; both may be null in JSON and are stored as null without an
     * error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "status")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet<Annotation>(), "walletOnBoardingStatus")

    @Volatile
    private var constructorRef: Constructor<AbcPasswordResponse>? = null

    override fun fromJson(reader: JsonReader): AbcPasswordResponse {
        var status: String? = null
        var message: String? = null
        var walletOnBoardingStatus: Int? = 0
        // All bits start set; reading a key clears bit 1, 2 or 4.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null here throws, because the property is a non-null Int.
                    walletOnBoardingStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("walletOnBoardingStatus", "walletOnBoardingStatus", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only status is present the mask is 0xfffffffe, so the reflective constructor
        // runs and message and walletOnBoardingStatus take their defaults of null and 0.
        return if (mask == 0xfffffff8.toInt()) {
            AbcPasswordResponse(status, message, walletOnBoardingStatus!!)
        } else {
            (
                constructorRef
                    ?: AbcPasswordResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            constructorRef = it
                        }
            ).newInstance(status, message, walletOnBoardingStatus, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AbcPasswordResponse?,
    ) {
        // Callers that need null support wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("walletOnBoardingStatus")
        intAdapter.toJson(writer, value_.getWalletOnBoardingStatus())
        writer.endObject()
    }

    override fun toString(): String = StringPool.build(41, "GeneratedJsonAdapter(AbcPasswordResponse)", "toString(...)")
}
