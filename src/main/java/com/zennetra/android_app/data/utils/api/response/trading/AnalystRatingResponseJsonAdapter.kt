/*
 * Reads and writes AnalystRatingResponse as a JSON object through Moshi, handing each property to
 * an adapter obtained from the Moshi instance. While reading, every recognised key clears one bit
 * in a mask. When all four keys appeared, the primary constructor is called directly. Otherwise a
 * constructor found by reflection receives the mask, and Kotlin fills each property whose bit is
 * still set with its declared default. That constructor is looked up once and kept in a volatile
 * field, and writing always emits the four keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalystRatingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalystRatingResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "section", "payload")

    /**
     * Adapter for the primitive boolean type, so a JSON null cannot become a value and is rejected
     * right after reading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Results of this adapter are stored without a null check, so a JSON null for section yields a
     * null property rather than an error.
     */
    private val nullableAnalystRatingSectionResponseAdapter:
            JsonAdapter<AnalystRatingSectionResponse?> =
        moshi.adapter(AnalystRatingSectionResponse::class.java, emptySet(), "section")

    private val nullableAnalystRatingPayloadResponseAdapter:
            JsonAdapter<AnalystRatingPayloadResponse?> =
        moshi.adapter<AnalystRatingPayloadResponse>(AnalystRatingPayloadResponse::class.java, emptySet(), "payload")

    /**
     * Filled on the first read that lacks a key; two threads racing here only repeat the same
     * lookup and store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<AnalystRatingResponse>? = null

    override fun fromJson(reader: JsonReader): AnalystRatingResponse {
        // Only matters when success is absent, and then its bit stays set so the constructor
        // ignores this false.
        var success: Boolean? = false
        var message: String? = null
        var section: AnalystRatingSectionResponse? = null
        var payload: AnalystRatingPayloadResponse? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                    // Clears bit 0, e.g. mask goes from -1 (0xffffffff) to 0xfffffffe.
                    mask = mask and 1.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    section = nullableAnalystRatingSectionResponseAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    payload = nullableAnalystRatingPayloadResponseAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every key was seen; e.g. JSON with only success and
        // message leaves 0xfffffffc, so the reflective path runs with bits 2 and 3 set.
        if (mask == 0xfffffff0.toInt()) {
            return AnalystRatingResponse(
                success = success as Boolean,
                message = message as String,
                section = section,
                payload = payload,
            )
        } else {
            val localConstructor: Constructor<AnalystRatingResponse> =
                constructorRef ?: AnalystRatingResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    AnalystRatingSectionResponse::class.java,
                    AnalystRatingPayloadResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The last argument fills the DEFAULT_CONSTRUCTOR_MARKER parameter and is passed as
            // null.
            return localConstructor.newInstance(
                success,
                message,
                section,
                payload,
                mask,
                null,
            )
        }
    }

    /**
     * Null input is refused here; callers that may hold null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AnalystRatingResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("section")
        nullableAnalystRatingSectionResponseAdapter.toJson(writer, value_.section)

        writer.name("payload")
        nullableAnalystRatingPayloadResponseAdapter.toJson(writer, value_.payload)

        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the type name
     * and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(
            capacity = 43,
        ) {
            append("GeneratedJsonAdapter(")
            append("AnalystRatingResponse")
            append(')')
        }
}
