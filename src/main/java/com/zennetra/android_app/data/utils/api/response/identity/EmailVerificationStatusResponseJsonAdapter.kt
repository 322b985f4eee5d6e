/*
 * Converts EmailVerificationStatusResponse to and from JSON under the single key
 * is_verified_email. fromJson records a read by clearing bit 0 of mask. It then uses the primary
 * constructor when the key appeared and the cached synthetic defaults constructor when it did not.
 * toJson always writes the key.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Standard Moshi JSON adapter for [EmailVerificationStatusResponse].
 *
 * Throws an exception if `is_verified_email` is null.
 */
class EmailVerificationStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailVerificationStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_verified_email")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVerifiedEmail")

    /**
     * Filled on the first call that lacks the key; Volatile publishes it to other threads, and a
     * concurrent first call may just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EmailVerificationStatusResponse>? = null

    override fun fromJson(reader: JsonReader): EmailVerificationStatusResponse {
        var isVerified: Boolean? = false
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws rather than being read as false.
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerifiedEmail", "is_verified_email", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }

        reader.endObject()

        // -0x2 means bit 0 was cleared, so isVerified holds a read value and the !! cannot fail.
        return if (mask == -0x2) {
            EmailVerificationStatusResponse(
                isVerifiedEmail = isVerified!!
            )
        } else {
            // Field was absent: go through the synthetic defaults constructor
            val localConstructor = constructorRef ?: run {
                val defArray = arrayOf(
                    Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                EmailVerificationStatusResponse::class.java.getDeclaredConstructor(
                    *defArray
                ).also { constructorRef = it }
            }
            // mask is still -1 here, so the constructor ignores the passed false and applies the
            // declared default.
            localConstructor.newInstance(isVerified, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailVerificationStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_verified_email")
        booleanAdapter.toJson(writer, value.isVerifiedEmail)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EmailVerificationStatusResponse").append(')')
    }
}
