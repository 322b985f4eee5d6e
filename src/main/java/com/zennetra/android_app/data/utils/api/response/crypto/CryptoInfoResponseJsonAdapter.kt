/*
 * Reads and writes CryptoInfoResponse as a JSON object. fromJson matches each key to an index in
 * options, decodes the value with the adapter for its type and clears that index's bit in mask.
 * When the object ends, a fully cleared mask calls the primary constructor. Otherwise the Kotlin
 * default-argument constructor, found once by reflection and kept in constructorRef, fills every
 * still-set bit with its declared default.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CryptoInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoInfoResponse>() {
    /**
     * Each key's index here is both its when branch in fromJson and the bit it clears, so adding
     * or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "details",
            "position",
            "alert",
            "crypto_order_retention_rate"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The three nested adapters are nullable, so an explicit JSON null for details, position or
     * alert is stored; for the other three keys a null ends in an exception.
     */
    private val detailResponseAdapter: JsonAdapter<CryptoDetailResponse?> =
        moshi.adapter(CryptoDetailResponse::class.java, emptySet(), "details")

    private val positionResponseAdapter: JsonAdapter<CryptoPositionResponse?> =
        moshi.adapter(CryptoPositionResponse::class.java, emptySet(), "position")

    private val alertResponseAdapter: JsonAdapter<CryptoAlertResponse?> =
        moshi.adapter(CryptoAlertResponse::class.java, emptySet(), "alert")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "cryptoOrderRetentionRate")

    /**
     * Looked up on the first decode that misses a key and reused afterwards; volatile makes the
     * cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoInfoResponse {
        // Primitive slots start non-null because reflection cannot unbox null into a boolean or
        // double parameter. When a key is absent, its starting value is ignored in favour of the
        // default.
        var success: Boolean? = false
        var message: String? = null
        var details: CryptoDetailResponse? = null
        var position: CryptoPositionResponse? = null
        var alert: CryptoAlertResponse? = null
        // 0.0 never reaches the object: a missing rate key leaves bit 0x20 set, so the constructor
        // substitutes 0.05.
        var cryptoOrderRetentionRate: Double? = 0.0
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consuming both name and value keeps the reader on the next key; unknown keys
                    // leave mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    details = detailResponseAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    position = positionResponseAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    alert = alertResponseAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    cryptoOrderRetentionRate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cryptoOrderRetentionRate",
                            "crypto_order_retention_rate",
                            reader
                        )
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, so every key appeared. The !! assertions
        // hold because the non-null keys throw on null. Example: {"success":true,"message":"ok"}
        // leaves mask 0xFFFFFFFC, and the reflective branch fills null parts and a 0.05 rate.
        return if (mask == 0xFFFFFFC0.toInt()) {
            CryptoInfoResponse(
                success = success!!,
                message = message!!,
                details = details,
                position = position,
                alert = alert,
                cryptoOrderRetentionRate = cryptoOrderRetentionRate!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<CryptoInfoResponse> =
                constructorRef ?: CryptoInfoResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    CryptoDetailResponse::class.java,
                    CryptoPositionResponse::class.java,
                    CryptoAlertResponse::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            // Arguments must follow the looked-up parameter types: the six properties, then the
            // mask whose set bits select defaults, then null for the marker. A mismatched type
            // list makes getDeclaredConstructor throw.
            localConstructor.newInstance(
                success,
                message,
                details,
                position,
                alert,
                cryptoOrderRetentionRate,
                mask,
                null
            )
        }
    }

    /**
     * All six keys are written in declaration order, even when a value equals its default; a null
     * value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: CryptoInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("details")
        detailResponseAdapter.toJson(writer, value.details)
        writer.name("position")
        positionResponseAdapter.toJson(writer, value.position)
        writer.name("alert")
        alertResponseAdapter.toJson(writer, value.alert)
        writer.name("crypto_order_retention_rate")
        doubleAdapter.toJson(writer, value.cryptoOrderRetentionRate)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("CryptoInfoResponse").append(')')
        }
}
